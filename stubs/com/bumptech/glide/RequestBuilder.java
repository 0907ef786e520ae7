// Stand-in for com.bumptech.glide.RequestBuilder (Glide): loads a model (http(s) URL via the local server rewrite,
// file:///android_asset/..., file path, content/resource Uri, drawable id) on a background thread, applies the
// options' transformations, and delivers the result to an ImageView or a Target on the main looper.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Nothing is cached: unlike Glide's memory and disk caches, each load reads and decodes its model
 * again.
 */
public class RequestBuilder<TranscodeType> {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request started for each view / target; older answers for it are dropped. */
    private static final Map<Object, Object> LATEST = new WeakHashMap<>();

    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String url) { return load((Object) url); }

    public RequestBuilder<TranscodeType> load(Uri uri) { return load((Object) uri); }

    public RequestBuilder<TranscodeType> load(File file) { return load((Object) file); }

    public RequestBuilder<TranscodeType> load(Integer resourceId) { return load((Object) resourceId); }

    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        options = options.apply(requestOptions);
        return this;
    }

    @SafeVarargs
    public final RequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        options = options.transform(transformations);
        return this;
    }

    /** Glide's BaseRequestOptions.transform(transformation, isRequired). */
    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation, boolean isRequired) {
        // isRequired is ignored here.
        options = options.transform(transformation);
        return this;
    }

    public RequestBuilder<TranscodeType> override(int width, int height) {
        options = options.override(width, height);
        return this;
    }

    /**
     * Unlike Glide, which returns a ViewTarget, asserts the main thread and clears the view to the
     * placeholder first, this returns nothing and leaves the old image in place until a result
     * arrives; a failed load leaves it as well.
     */
    public void into(ImageView view) {
        Object token = new Object();
        synchronized (LATEST) {
            LATEST.put(view, token);
        }
        start(token, view, bitmap -> view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap)),
                drawable -> view.setImageDrawable(drawable), () -> {});
    }

    /** The target receives TranscodeType (bound loosely so raw-typed targets work from Kotlin too). */
    @SuppressWarnings("unchecked")
    public <Y extends Target<?>> Y into(Y y) {
        final Target<Object> target = (Target<Object>) y;
        Object token = new Object();
        synchronized (LATEST) {
            LATEST.put(target, token);
        }
        target.onLoadStarted(null);
        start(token, target, bitmap -> {
            if (transcodeClass == Bitmap.class) target.onResourceReady(bitmap, null);
            else target.onResourceReady(new BitmapDrawable(context.getResources(), bitmap), null);
        }, drawable -> {
            if (transcodeClass == Bitmap.class && drawable instanceof BitmapDrawable) {
                target.onResourceReady(((BitmapDrawable) drawable).getBitmap(), null);
            } else {
                target.onResourceReady(drawable, null);
            }
        }, () -> target.onLoadFailed(null));
        return y;
    }

    private interface Sink<T> {
        void accept(T value);
    }

    private void start(Object token, Object key, Sink<Bitmap> onBitmap, Sink<Drawable> onDrawable, Runnable onFailed) {
        final Object source = model;
        final RequestOptions opts = options;
        if (source instanceof Integer && opts.transformations().isEmpty()) {
            Drawable drawable = context.getDrawable((Integer) source);
            if (drawable != null) onDrawable.accept(drawable);
            else onFailed.run();
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode(source);
                if (bitmap != null) bitmap = transform(bitmap, opts);
            } catch (IOException | RuntimeException e) {
                android.util.Log.w("Glide", "Load failed for " + source, e);
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> {
                synchronized (LATEST) {
                    if (LATEST.get(key) != token) return;
                    LATEST.remove(key);
                }
                if (result != null) onBitmap.accept(result);
                else onFailed.run();
            });
        });
    }

    private Bitmap transform(Bitmap bitmap, RequestOptions opts) {
        // Without override the size is the bitmap's own, not the view's measured size that Glide
        // uses, so a CenterCrop then hands the bitmap back unchanged.
        int width = opts.overrideWidth > 0 ? opts.overrideWidth : bitmap.getWidth();
        int height = opts.overrideHeight > 0 ? opts.overrideHeight : bitmap.getHeight();
        if (opts.transformations().isEmpty() && opts.overrideWidth > 0 && opts.overrideHeight > 0
                && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
            float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        Resource<Bitmap> resource = new BitmapResource(bitmap);
        for (Transformation<Bitmap> t : opts.transformations()) {
            resource = t.transform(context, resource, width, height);
        }
        return resource.get();
    }

    /**
     * Bitmaps are decoded at full size; Glide downsamples to the target size, but here only an
     * override with no transformations shrinks the bitmap.
     */
    private Bitmap decode(Object source) throws IOException {
        if (source == null) return null;
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        }
        byte[] bytes = read(source);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private byte[] read(Object source) throws IOException {
        if (source instanceof File) return readAll(new FileInputStream((File) source));
        String s = source.toString();
        if (s.startsWith("file:///android_asset/")) {
            return readAll(context.getAssets().open(Uri.decode(s.substring("file:///android_asset/".length()))));
        }
        String lower = s.toLowerCase(java.util.Locale.ROOT);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) standin.ServerUrls.url(s).openConnection();
            // These are 20 s timeouts, where Glide's HTTP fetcher defaults to 2500 ms.
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            try {
                if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode() + " for " + s);
                return readAll(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        }
        if (lower.startsWith("file://")) return readAll(new FileInputStream(Uri.parse(s).getPath()));
        if (lower.startsWith("content://") || lower.startsWith("android.resource://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(s));
            return in == null ? null : readAll(in);
        }
        return readAll(new FileInputStream(s));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = s.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
