/*
 * Immutable settings for an event store: a storage size cap, a load batch size, a timeout for
 * entering a critical section, an event clean-up age and a per-row blob size cap. DEFAULT_CONFIG
 * is built once in the static initializer. equals, hashCode and toString all cover the same five
 * fields, so two configs with equal values behave the same as map or set keys.
 */
package app.eventstore;

public final class EventStoreConfig {
    /**
     * Assigned in the static block below, so it is non-null from the moment the class is loaded.
     */
    public static final EventStoreConfig DEFAULT_CONFIG;

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    static {
        // Arguments follow constructor order: storage size, batch size, timeout, clean-up age,
        // blob size.
        DEFAULT_CONFIG = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    }

    public EventStoreConfig(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig)o;
            result = this.maxStorageSizeInBytes == other.maxStorageSizeInBytes
                    && this.loadBatchSize == other.loadBatchSize
                    && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
                    && this.eventCleanUpAge == other.eventCleanUpAge
                    && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
        } else {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        long cleanUpAge = this.eventCleanUpAge;
        // Each step multiplies the running value by 1000003 and XORs in the next field, in
        // declaration order. A long is folded to an int by XORing its high and low 32-bit halves,
        // so a size of 10485760, whose high half is zero, folds to itself.
        return ((((1 * 1000003
                ^ (int)(storageSize ^ storageSize >>> 32)) * 1000003
                ^ this.loadBatchSize) * 1000003
                ^ this.criticalSectionEnterTimeoutMs) * 1000003
                ^ (int)(cleanUpAge >>> 32 ^ cleanUpAge))
                * 1000003
                ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow=");
        int maxBlobSize = this.maxBlobByteSizePerRow;
        StringBuilder result = builder.append(maxBlobSize).append("}");
        return result.toString();
    }
}
