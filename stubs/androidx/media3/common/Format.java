// Stand-in for androidx.media3.common.Format: what a track carries (mime types, id).
package androidx.media3.common;

/**
 * This stub keeps Object's identity equals, unlike the library's Format, which compares fields.
 */
public final class Format {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;

    private Format(Builder b) {
        this.id = b.id;
        this.containerMimeType = b.containerMimeType;
        this.sampleMimeType = b.sampleMimeType;
    }

    public Builder buildUpon() {
        return new Builder().setId(id).setContainerMimeType(containerMimeType).setSampleMimeType(sampleMimeType);
    }

    public static final class Builder {
        private String id;
        private String containerMimeType;
        private String sampleMimeType;

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setContainerMimeType(String value) {
            containerMimeType = value;
            return this;
        }

        public Builder setSampleMimeType(String value) {
            sampleMimeType = value;
            return this;
        }

        public Format build() {
            return new Format(this);
        }
    }
}
