/*
 * The app's activity. It builds the app's objects (the API client over the app's preferences and
 * the navigator over it), decides once whether it runs on a TV, seeds the back stack (the login
 * page without a stored token, the catalog root with one) and shows the themed app
 * (ScreenContent kind 1).
 */
package pro.vkaraoke.tv;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import app.karaoke.CatalogPath;
import app.karaoke.InitialPage;
import app.karaoke.PageNavigator;
import app.karaoke.ScreenContent;
import app.util.Device;
import app.vk.ApiClient;

public class MainActivity extends ComponentActivity {
    /** The app's SharedPreferences file: the login "token" and the backend's "base_url". */
    public static final String PREFS_NAME = "app";
    /** The preference that holds the backend's base URL (ApiClient reads it). */
    public static final String KEY_BASE_URL = "base_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The base URL is a setting: the resource value, unless the preference is already set.
        if (!prefs.contains(KEY_BASE_URL)) {
            prefs.edit().putString(KEY_BASE_URL, getString(R.string.base_url)).apply();
        }
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        Device.isTv = uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
        PageNavigator nav = new PageNavigator(new ApiClient(prefs));
        nav.history.add(prefs.getString("token", null) == null ? InitialPage.INSTANCE : new CatalogPath(""));
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1380741045, true, new ScreenContent(nav, this, 1)));
    }
}
