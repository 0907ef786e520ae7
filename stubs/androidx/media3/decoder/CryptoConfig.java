// Stand-in for androidx.media3.decoder.CryptoConfig: the configuration a decoder needs for protected content.
package androidx.media3.decoder;

public interface CryptoConfig {
}
