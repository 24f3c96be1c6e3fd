/*
 * One class holding five unrelated one-argument actions, chosen by kind, with target cast to
 * whatever that branch needs. Kind 0 is a disposable effect: it sets the activity orientation and
 * system bars, then returns a WindowSetupTask as its disposer. Kind 1 increments a counter from
 * a keyboard action. Kind 2 navigates from a SongEntry. Kind 3 stores a string. The default sets a
 * graphics layer's scale from an observed value. A target of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.karaoke;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffectCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PlayerEffectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                Activity activity = (Activity) this.target;
                // The activity may be null. The window is then null too, and both the orientation
                // call and the bar handling are skipped, but a WindowSetupTask is still returned.
                Window window = activity != null ? activity.getWindow() : null;
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    // Picks the inset controller for the running API level: 30 and above, 26 to
                    // 29, 23 to 25, or the API 21 one for anything lower.
                    WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                    controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    controller.hide(WindowInsetsCompat.Type.systemBars());
                }
                return new WindowSetupTask(activity, 0, window);
            case 1:
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) receiver;
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                MutableIntState counter = (MutableIntState) this.target;
                // Reads and then writes, so each keyboard action raises the counter by exactly
                // one.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 2:
                SongEntry entry = (SongEntry) receiver;
                Intrinsics.checkNotNullParameter(entry, "e");
                PageNavigator nav = (PageNavigator) this.target;
                // Entries with a song push a player screen. Entries without one push a catalog
                // screen for their path.
                if (entry.song != null) {
                    nav.push(new PlayerSong(entry));
                } else {
                    nav.push(new CatalogPath(entry.path));
                }
                return Unit.INSTANCE;
            case 3:
                String text = (String) receiver;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) receiver;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                State scale = (State) this.target;
                // Both axes get the same value, so scaling is uniform, though the value is read
                // once per axis.
                graphicsLayer.setScaleX(((Number) scale.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) scale.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
