/*
 * Resumes a download from byte 1024 and checks that the connection receives exactly the rest of
 * the file. The expected bytes come from reading the same file from disk and cutting off its first
 * 1024 bytes.
 */
package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.download.DownloadRequest2;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

/** A download resumes where the partial file ends: the connection asks the app's host for the remaining bytes only. */
public class HttpConnectionTest {
  @Test
  public void resumedDownloadReceivesTheRestOfTheFile() throws Exception {
    standin.LocalServer.start();
    byte[] whole = Files.readAllBytes(Paths.get("stubs/server/downloads.example/file/persianwallpapers/raw/dome-101.jpg"));
    DownloadRequest2 request = new DownloadRequest2("https://downloads.example/file/persianwallpapers/raw/dome-101.jpg", "/tmp", "dome-101.jpg");
    // With offset 1024 the answer must be 206 Partial Content.
    request.offset = 1024;
    request.readTimeout = 20000;
    request.connectTimeout = 20000;
    request.userAgent = "test";

    HttpConnection connection = new HttpConnection();
    connection.connect(request);

    assertEquals(206, connection.getResponseCode());
    // The length left is the file size minus the offset; for example, a 5000-byte file gives 3976.
    assertEquals(whole.length - 1024, connection.getContentLength());
    try (InputStream in = connection.getInputStream()) {
      assertArrayEquals(Arrays.copyOfRange(whole, 1024, whole.length), in.readAllBytes());
    }
  }
}
