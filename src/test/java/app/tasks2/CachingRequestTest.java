/*
 * Runs CachingRequest through a real Volley queue against a local server. It then points the
 * server URL property at a port where nothing answers, to see whether the request falls back to
 * its cached copy. Each fetch builds a fresh queue on the same application, and the fallback tests
 * rely on the disk cache carrying over between those queues.
 */
package app.tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists of the wallpaper and poem screens: fetched from the server, kept, and shown from the cache when offline. */
@RunWith(RobolectricTestRunner.class)
public class CachingRequestTest {
  private static final String LIST = "https://wallpapers.example/api/persianwallpapers/getwall.php?id=2";
  private String server;

  @Before
  public void startServer() {
    server = standin.LocalServer.start();
  }

  @After
  public void restoreServer() {
    // Tests repoint the property at an unreachable address, so it is set back to the local
    // server's URL after each test.
    System.setProperty(standin.ServerUrls.PROPERTY, server);
  }

  /**
   * Collects either the response or the word error. Volley delivers on the main looper, so this
   * idles it every 10 ms until an answer arrives or 10 seconds pass, leaving the list empty on
   * timeout.
   */
  private List<String> fetch(int variant) throws InterruptedException {
    List<String> answers = new ArrayList<>();
    CachingRequest request = new CachingRequest(0, LIST, r -> answers.add((String) r), e -> answers.add("error"), variant);
    Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(request);
    long end = System.currentTimeMillis() + 10000;
    while (answers.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return answers;
  }

  @Test
  public void offlineAnswersFromTheLastFetchedList() throws Exception {
    List<String> online = fetch(1);
    assertEquals(1, online.size());
    assertEquals("forest-102", new JSONArray(online.get(0)).getJSONObject(0).getString("slugid"));

    System.setProperty(standin.ServerUrls.PROPERTY, "http://127.0.0.1:9");
    assertEquals(online, fetch(1));
  }

  @Test
  public void offlineWithNothingFetchedReportsTheError() throws Exception {
    System.setProperty(standin.ServerUrls.PROPERTY, "http://127.0.0.1:9");
    assertEquals(List.of("error"), fetch(1));
  }

  @Test
  public void variantEightKeepsTheListForHalfAnHour() throws Exception {
    long before = System.currentTimeMillis();
    assertTrue(fetch(8).get(0).contains("forest-102"));
    // 1800000 ms is 30 minutes; the entry's ttl must fall 30 minutes after some moment inside the
    // fetch window.
    long ttl = Volley.newRequestQueue(RuntimeEnvironment.getApplication()).getCache().get(LIST).ttl;
    assertTrue(ttl >= before + 1800000 && ttl <= System.currentTimeMillis() + 1800000);
  }
}
