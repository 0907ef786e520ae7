/*
 * Fills a vertical list from a JSON array bundled in the app's assets, read synchronously while
 * the view is created. Each array element becomes a Poem with id, title, content and more, and the
 * whole list goes to a ContentAdapter. The binding lives only between view creation and view
 * destruction.
 */
package poems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import entity.Poem;

import lists.CategoryBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import vocabulary.ContentAdapter;

/**
 * The sokhan screen's first tab ("for you"): the sayings bundled with the app (asset json/sokhan.json: id, title,
 * content, more), which need no download, shown as sokhan rows.
 */
public final class OfflineFragment extends Fragment {
    public CategoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The binding must exist before the list is configured, and it is dropped again in
        // onDestroyView.
        binding = CategoryBinding.inflate(inflater, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // The asset is read and parsed on the calling thread before the adapter is set, so the
        // list is complete when first shown; 18 is passed through to ContentAdapter as it stands.
        binding.recyclerView.setAdapter(new ContentAdapter(requireContext(), readBundled(), 18));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field keeps the destroyed view tree from being held by the fragment past
        // its view's lifetime.
        binding = null;
    }

    /**
     * On an IO or JSON error the stack trace is printed and the entries parsed before the failure
     * are returned, which is an empty list if the asset could not be opened.
     */
    private ArrayList<Poem> readBundled() {
        ArrayList<Poem> list = new ArrayList<>();
        try (InputStream in = requireContext().getAssets().open("json/sokhan.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Bytes are collected in full before decoding, so a multi-byte UTF-8 character split
            // across two 8192-byte reads still decodes correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString(StandardCharsets.UTF_8.name()));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Poem poem = new Poem();
                // All four keys are required: a missing one makes getInt or getString throw,
                // ending the loop at that element.
                poem.id = item.getInt("id");
                poem.title = item.getString("title");
                poem.content = item.getString("content");
                poem.more = item.getString("more");
                list.add(poem);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
