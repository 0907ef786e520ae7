// Stand-in for androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput as the chunk files use it (F = the sample queues, z(type) = track(id, type)); the obfuscated build gave this name to other classes too.
package com.google.android.gms.internal.measurement;

import app.media.sample.SampleQueueTrack;

public final class Q1_2 {
    public final int[] trackTypes;
    public final SampleQueueTrack[] F;

    public Q1_2(int[] trackTypes, SampleQueueTrack[] sampleQueues) {
        this.trackTypes = trackTypes;
        this.F = sampleQueues;
    }

    /** Play services' Api(name, clientBuilder, clientKey) as telemetry/TelemetryClient builds it under this name (another class; its track fields stay empty). */
    public String apiName;
    public Object clientBuilder;
    public Object clientKey;

    public Q1_2(String apiName, Object clientBuilder, Object clientKey) {
        this(new int[0], new SampleQueueTrack[0]);
        this.apiName = apiName;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** The queue of the track of this type; one that is read by nobody when there is none. */
    public SampleQueueTrack z(int type) {
        for (int i = 0; i < trackTypes.length; i++) {
            if (trackTypes[i] == type) {
                return F[i];
            }
        }
        return new SampleQueueTrack();
    }
}
