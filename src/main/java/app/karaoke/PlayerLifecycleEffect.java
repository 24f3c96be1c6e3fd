/*
 * Disposable-effect body that adds a PlayerListener to a player's listener list and returns the
 * object handed back as the effect's result. The two constructors fix the variant. Kind 0 builds
 * the listener from a second player plus the title, artist, session and speed holders, and returns
 * a DisposeTask. Kind 1 builds it from five state holders and returns a WindowSetupTask of kind 1.
 * Both variants cast player to PlayerPosition to reach its listeners, so it must be that type.
 */
package app.karaoke;

import androidx.media3.exoplayer.ExoPlayer;

import functions.ComposeFunction1;
import internal.Intrinsics;
import playback.PlayerPosition;
import runtime.DisposableEffectScope;
import runtime.ExpiryState;
import runtime.ValueHolder;

public final class PlayerLifecycleEffect implements ComposeFunction1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ExoPlayer player;
    public final /* synthetic */ ValueHolder titleState;
    public final /* synthetic */ ValueHolder artistState;
    public final /* synthetic */ ValueHolder speedState;
    public final /* synthetic */ ExpiryState sessionState;
    public final /* synthetic */ Object playerState;

    /**
     * Parameter names do not match the fields: the second player goes to playerState and the last
     * holder goes to speedState. Trust the assignments, not the names.
     */
    public PlayerLifecycleEffect(ExoPlayer exoPlayer, ExoPlayer player, ValueHolder valueHolder, ValueHolder fileName, ExpiryState sessionActive, ValueHolder playerState) {
        this.kind = 0;
        this.player = exoPlayer;
        this.playerState = player;
        this.titleState = valueHolder;
        this.artistState = fileName;
        this.sessionState = sessionActive;
        this.speedState = playerState;
    }

    /**
     * In this variant playerState holds a ValueHolder, not a player, and the default branch casts
     * it that way.
     */
    public PlayerLifecycleEffect(ExoPlayer exoPlayer, ValueHolder titleHolder, ValueHolder fileName, ValueHolder sessionActive, ExpiryState playerState, ValueHolder newFile) {
        this.kind = 1;
        this.player = exoPlayer;
        this.titleState = titleHolder;
        this.artistState = fileName;
        this.speedState = sessionActive;
        this.sessionState = playerState;
        this.playerState = newFile;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object disposableEffectResult;
        switch (this.kind) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // The listener is registered before the result is built, so the returned task
                // receives the same instance that was added.
                PlayerListener playerListener = new PlayerListener((ExoPlayer) this.playerState, this.titleState, this.artistState, this.sessionState, this.speedState);
                ((PlayerPosition) this.player).listeners.add(playerListener);
                disposableEffectResult = new DisposeTask(this.player, playerListener, (ExoPlayer) this.playerState);
                break;
            default:
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) receiver;
                Intrinsics.checkNotNullParameter(disposableEffectScope2, "$this$DisposableEffect");
                PlayerListener playerListener2 = new PlayerListener(this.titleState, this.artistState, this.speedState, this.sessionState, (ValueHolder) this.playerState);
                ((PlayerPosition) this.player).listeners.add(playerListener2);
                disposableEffectResult = new WindowSetupTask(this.player, 1, playerListener2);
                break;
        }
        return disposableEffectResult;
    }
}
