// Stand-in for the ads SDK's request builder that ads/AdRequest copies its settings from (the fields it reads).
package ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AdRequestBuilder {
    public final ArrayList requests = new ArrayList();
    public final HashSet keywords = new HashSet();
    public final Bundle extras = new Bundle();
    public final HashMap extraMap = new HashMap();
    public final HashSet excludes = new HashSet();
    public final Bundle bundle = new Bundle();
    public final HashSet tags = new HashSet();
    public int mode;
    public boolean flag;
    public int level;
}
