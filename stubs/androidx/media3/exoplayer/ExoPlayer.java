// Stand-in for androidx.media3.exoplayer.ExoPlayer: a player built from a context; here a plain device player that keeps its playlist and play state, and decodes and sounds nothing.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;

public interface ExoPlayer extends Player {
    final class Builder {
        private final Context context;
        private Looper looper;
        private boolean built;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLooper(Looper value) {
            looper = value;
            return this;
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException();
            }
            built = true;
            return new ExoPlayerImpl(context, looper != null ? looper : Util.getCurrentOrMainLooper());
        }
    }
}
