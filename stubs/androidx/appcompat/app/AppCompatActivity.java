// Stand-in for androidx.appcompat.app.AppCompatActivity: a FragmentActivity that takes the app-wide night
// mode and locales from AppCompatDelegate into its configuration.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(AppCompatDelegate.overrideFor(newBase.getResources().getConfiguration()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.addActive(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCompatDelegate.removeActive(this);
    }

    /**
     * Always false; the library goes up to a declared parent activity and returns true.
     */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp() || super.onNavigateUp();
    }
}
