/*
 * One class holding five unrelated one-argument actions, chosen by kind, with target cast to
 * whatever that branch needs. Kind 0 is a disposable effect: it sets the activity orientation and
 * system bars, then returns a WindowSetupTask as its disposer. Kind 1 increments an IntState from
 * a keyboard action. Kind 2 navigates from a SongEntry. Kind 3 stores a string. The default sets a
 * graphics layer's scale from an observed value. A target of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.karaoke;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.vk.ApiClient;
import functions.ComposeFunction1;
import graphics.GraphicsLayerScope;
import insets.InsetsApi21;
import insets.InsetsApi23;
import insets.InsetsApi26;
import insets.InsetsApi30;
import internal.Intrinsics;
import keyboard.KeyboardActionScope;
import runtime.DisposableEffectScope;
import runtime.IntState;
import runtime.ObservableResult;
import runtime.ValueHolder;
import stdlib.Unit;
import systembars.WindowController;

public final class PlayerEffectCallback implements ComposeFunction1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ PlayerEffectCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                Activity context = (Activity) this.target;
                // The activity may be null. The window is then null too, and both the orientation
                // call and the bar handling are skipped, but a WindowSetupTask is still returned.
                Window window = context != null ? context.getWindow() : null;
                if (context != null) {
                    context.setRequestedOrientation(6);
                }
                if (window != null) {
                    View decorView = window.getDecorView();
                    ApiClient apiClient = new ApiClient(decorView);
                    int i = Build.VERSION.SDK_INT;
                    // Picks the inset controller for the running API level: 30 and above, 26 to
                    // 29, 23 to 25, or the API 21 one for anything lower.
                    WindowController controller = i >= 30 ? new InsetsApi30(window, apiClient) : i >= 26 ? new InsetsApi26(window, apiClient) : i >= 23 ? new InsetsApi23(window, apiClient) : new InsetsApi21(window, apiClient);
                    controller.showSystemBars();
                    controller.hideSystemBars();
                }
                return new WindowSetupTask(context, 0, window);
            case 1:
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) receiver;
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                IntState intState = (IntState) this.target;
                // Reads and then writes, so each keyboard action raises the counter by exactly
                // one.
                intState.setValue(intState.getValue() + 1);
                return Unit.INSTANCE;
            case 2:
                SongEntry newFile = (SongEntry) receiver;
                Intrinsics.checkNotNullParameter(newFile, "e");
                NavigationCallbacks nb = (NavigationCallbacks) this.target;
                // Entries with a song push a player screen. Entries without one push a catalog
                // screen for their path.
                if (newFile.song != null) {
                    nb.push(new PlayerSong(newFile));
                } else {
                    nb.push(new CatalogPath(newFile.path));
                }
                return Unit.INSTANCE;
            case 3:
                String it = (String) receiver;
                Intrinsics.checkNotNullParameter(it, "it");
                ((ValueHolder) this.target).setValue(it);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) receiver;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                ObservableResult observableResult = (ObservableResult) this.target;
                // Both axes get the same value, so scaling is uniform, though the value is read
                // once per axis.
                graphicsLayer.setScaleX(((Number) observableResult.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) observableResult.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
