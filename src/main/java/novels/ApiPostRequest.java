/*
 * Builds Volley POST requests (method code 1) whose form fields come from getParams, which
 * switches on type. The Book constructor posts the book's id to an add endpoint. The String
 * constructor always sets type 2 and posts the given id unchanged under "id".
 */
package novels;

import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.StringRequest;
import library.Book;
import com.android.volley.Response.Listener;

import java.util.HashMap;
import java.util.Map;

public final class ApiPostRequest extends StringRequest {
    public final int type;
    public final Object payload;

    /**
     * type must be 0 or 1 here. Any other value falls to the default branch of getParams, which
     * casts the Book payload to String and throws ClassCastException.
     */
    public ApiPostRequest(Book book, Listener listener, ErrorListener errorListener, int type) {
        super(1, "https://api.vendor.example/api/roman/add.php", listener, errorListener);
        this.type = type;
        this.payload = book;
    }

    public ApiPostRequest(String id, Listener listener, ErrorListener errorListener) {
        super(1, "https://api.vendor.example/api/persianwallpapers/seen.php", listener, errorListener);
        this.type = 2;
        this.payload = id;
    }

    @Override
    public final Map getParams() {
        // Types 0 and 1 send the same idb field, the book id as text, and differ only in the idzz
        // value, "4" versus "3".
        switch (type) {
            case 0:
                HashMap params = new HashMap();
                params.put("idb", String.valueOf(((Book) payload).id));
                params.put("idzz", "4");
                return params;
            case 1:
                HashMap params2 = new HashMap();
                params2.put("idb", String.valueOf(((Book) payload).id));
                params2.put("idzz", "3");
                return params2;
            default:
                HashMap params3 = new HashMap();
                params3.put("id", (String) payload);
                return params3;
        }
    }
}
