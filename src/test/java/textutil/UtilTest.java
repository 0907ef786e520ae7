package textutil;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Evbetra's entry text: HTML from the encyclopedia sources reads as one plain line in the result rows. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

  @Test
  public void cleanDropsMarkupAndJoinsLines() {
    assertEquals("ایران کشوری در غرب آسیا است. پایتخت: تهران",
        Util.clean("<p>ایران <b>کشوری</b> در غرب آسیا است.</p>\n<p>پایتخت: تهران</p>"));
    assertEquals("ایران", Util.format("<b>ایران</b>").toString());
  }
}
