// Stand-in for com.android.volley.toolbox.DiskBasedCache (Volley): cache entries kept as files in a directory.
package com.android.volley.toolbox;

import com.android.volley.Cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Unlike Volley, whose cache defaults to a 5 MB limit and evicts old entries, this stub has no
 * size limit and never prunes.
 */
public class DiskBasedCache implements Cache {
    private final File root;

    public DiskBasedCache(File rootDirectory) {
        this.root = rootDirectory;
    }

    private File fileFor(String key) {
        int half = key.length() / 2;
        return new File(root, Integer.toHexString(key.substring(0, half).hashCode()) + Integer.toHexString(key.substring(half).hashCode()));
    }

    @Override
    public synchronized Entry get(String key) {
        File f = fileFor(key);
        if (!f.exists()) return null;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(f)))) {
            if (!key.equals(in.readUTF())) return null;
            Entry e = new Entry();
            String etag = in.readUTF();
            e.etag = etag.isEmpty() ? null : etag;
            e.serverDate = in.readLong();
            e.lastModified = in.readLong();
            e.ttl = in.readLong();
            e.softTtl = in.readLong();
            int n = in.readInt();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < n; i++) headers.put(in.readUTF(), in.readUTF());
            e.responseHeaders = headers;
            e.data = new byte[in.readInt()];
            in.readFully(e.data);
            return e;
        } catch (IOException e) {
            f.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        if (!root.exists() && !root.mkdirs()) return;
        File f = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(f)))) {
            // The file starts with no magic-number header, so its layout differs from Volley's own
            // cache files.
            out.writeUTF(key);
            out.writeUTF(entry.etag == null ? "" : entry.etag);
            out.writeLong(entry.serverDate);
            out.writeLong(entry.lastModified);
            out.writeLong(entry.ttl);
            out.writeLong(entry.softTtl);
            Map<String, String> headers = entry.responseHeaders;
            out.writeInt(headers == null ? 0 : headers.size());
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    out.writeUTF(h.getKey());
                    out.writeUTF(h.getValue() == null ? "" : h.getValue());
                }
            }
            byte[] data = entry.data == null ? new byte[0] : entry.data;
            out.writeInt(data.length);
            out.write(data);
        } catch (IOException e) {
            f.delete();
        }
    }

    @Override
    public synchronized void initialize() {
        if (!root.exists()) root.mkdirs();
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        Entry e = get(key);
        if (e != null) {
            e.softTtl = 0;
            if (fullExpire) e.ttl = 0;
            put(key, e);
        }
    }

    @Override
    public synchronized void remove(String key) {
        fileFor(key).delete();
    }

    @Override
    public synchronized void clear() {
        File[] files = root.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
