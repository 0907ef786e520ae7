// Stand-in for androidx.media3.extractor.TrackOutput.CryptoData: how a sample is encrypted (the media files only pass it on).
package app.media.extractor;

public final class CryptoInfo {
}
