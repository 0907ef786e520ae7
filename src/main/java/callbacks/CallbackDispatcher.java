package callbacks;

import android.app.Activity;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.ump.ConsentInformation;

import app.countdown.ConsentAdsInitializer;

/**
 * Callbacks of the main screen, by kind: 1 = bottom-navigation item selected (target: the
 * NavController) shows that item's destination; 25 = consent information updated (target: the
 * activity) starts the ads when consent allows it.
 */
public final class CallbackDispatcher implements NavigationBarView.OnItemSelectedListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, (NavController) target);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // No consent form is shown here, so both outcomes meet in the initializer, which starts
        // the ads only if the consent information allows requests.
        new ConsentAdsInitializer((Activity) target).initAdsIfConsented();
    }
}
