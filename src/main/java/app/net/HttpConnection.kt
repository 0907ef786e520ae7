/*
 * Opens one URLConnection for a DownloadRequest2, asking the server to start at the request's byte
 * offset, and then reads the response from it. connect must be called first. Until then the
 * connection is null and each getter returns its fallback: a length of -1, a null stream, a
 * response code of 0 or an empty header.
 */
package app.net

import app.download.DownloadRequest2
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale

class HttpConnection : Cloneable {
    var httpUrlConnection: URLConnection? = null

    /**
     * The copy is a new instance with no connection, so it must call connect itself before any
     * getter gives a real value.
     */
    public override fun clone(): Any {
        return HttpConnection()
    }

    val contentLength: Long
        get() {
            val str = if (httpUrlConnection != null)
                httpUrlConnection!!.getHeaderField("Content-Length")
            else null
            // A missing Content-Length header, or no connection, yields -1.
            return str?.toLong() ?: -1L
        }

    fun getInputStream(): InputStream? {
        return if (httpUrlConnection != null) httpUrlConnection!!.getInputStream() else null
    }

    fun getResponseCode(): Int {
        // A connection that is not an HttpURLConnection, including a null one, reports 0.
        return if (httpUrlConnection is HttpURLConnection) (httpUrlConnection as HttpURLConnection).getResponseCode() else 0
    }

    fun getHeaderField(str: String?): String {
        val headerField = if (httpUrlConnection != null) httpUrlConnection!!.getHeaderField(str) else null
        // A missing header gives an empty string rather than null.
        return headerField ?: ""
    }

    fun connect(req: DownloadRequest2) {
        val locale = Locale.ENGLISH
        // Request the content from the given offset onward
        val format = String.format(locale, "bytes=%d-", req.offset)
        // The request URL passes through ServerUrls.rewrite before it is opened.
        httpUrlConnection = URL(standin.ServerUrls.rewrite(req.url)).openConnection()
        val urlConnection = httpUrlConnection
        if (urlConnection != null) {
            urlConnection.setReadTimeout(req.readTimeout)
            urlConnection.setConnectTimeout(req.connectTimeout)
            // Range and User-Agent are added before the custom headers, so a custom entry with the
            // same key adds a second value instead of replacing them.
            urlConnection.addRequestProperty("Range", format)
            urlConnection.addRequestProperty("User-Agent", req.userAgent)
            val headers: Map<String?, List<String>?>? = req.headers
            if (headers != null) {
                for (entry in headers.entries) {
                    val str = entry.key
                    val list = entry.value
                    // Each value in the list goes in as its own addRequestProperty call, so a key
                    // with two values sends both.
                    for (str2 in list!!) {
                        val connection = httpUrlConnection
                        connection?.addRequestProperty(str, str2)
                    }
                }
            }
            // The timeouts and headers must be set before connect, because URLConnection rejects
            // request properties after it has connected.
            urlConnection.connect()
        }
    }
}
