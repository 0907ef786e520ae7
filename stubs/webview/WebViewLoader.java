// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator's class-loader lookup, named only by com/bumptech/glide/MiscHelpers.kt (no caller).
package webview;

public final class WebViewLoader {
    private WebViewLoader() {
    }

    public static ClassLoader getProviderClassLoader() {
        return android.webkit.WebView.getWebViewClassLoader();
    }
}
