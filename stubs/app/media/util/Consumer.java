// Stand-in for androidx.media3.common.util.Consumer: accepts one value.
package app.media.util;

public interface Consumer {
    void accept(Object value);
}
