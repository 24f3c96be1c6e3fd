/*
 * Runs one of two one-shot actions on a pair of objects when dispose() is called, chosen by kind.
 * Kind 0 sets the activity orientation back and shows the system bars again. Kind 1 removes a
 * listener from a player and releases the player.
 */
package app.karaoke;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.media3.exoplayer.ExoPlayer;

public final class WindowSetupTask implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast by kind in dispose(), so each kind needs matching types: kind 0
     * needs an Activity and a Window, and kind 1 an ExoPlayer and a PlayerListener.
     */
    public WindowSetupTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.first;
                // Either object may be null for kind 0; each step is skipped on its own.
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
                }
                Window window = (Window) this.second;
                if (window != null) {
                    View decorView = window.getDecorView();
                    WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decorView);
                    controller.show(WindowInsetsCompat.Type.systemBars());
                    return;
                }
                return;
            case 1:
                PlayerListener playerListener = (PlayerListener) this.second;
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                exoPlayer.removeListener(playerListener);
                exoPlayer.release();
                return;
            default:
                return;
        }
    }
}
