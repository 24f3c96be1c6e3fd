/*
 * Listens to player callbacks and copies a few of them into shared state holders, with one of two
 * wirings picked by the constructor. Mode 0 holds an ExoPlayer and writes the playing flag, an end
 * flag and an error message. Mode 1 holds a fifth state holder in player and writes the playing
 * flag, two playback-state flags and the error message there. Both modes push timeoutTimer to
 * Long.MAX_VALUE when the flag they watch for state 4 turns true, and every other callback does
 * nothing.
 */
package app.karaoke;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {
    /**
     * The value is 0 when the object is built with an ExoPlayer and 1 when it is built with five
     * state holders. Every switch below branches on it.
     */
    public final int mode;
    public final MutableState playingState;
    public final MutableState endedState;
    public final MutableLongState timeoutTimer;
    public final MutableState bufferingState;
    /**
     * Typed Object because it holds the ExoPlayer in mode 0 and the fifth MutableState in mode 1. The
     * casts below assume the matching mode.
     */
    public final Object player;

    /**
     * Mode 1 wiring: the last argument is stored in player, and onPlayerError later writes the error message
     * into it.
     */
    public PlayerListener(MutableState playingState, MutableState endedState, MutableState bufferingState, MutableLongState timeoutTimer, MutableState errorState) {
        this.mode = 1;
        this.player = errorState;
        this.playingState = playingState;
        this.endedState = endedState;
        this.timeoutTimer = timeoutTimer;
        this.bufferingState = bufferingState;
    }

    /**
     * Mode 0 wiring: the player is kept so onIsPlayingChanged can pass the playing flag on to it.
     */
    public PlayerListener(ExoPlayer exoPlayer, MutableState playingState, MutableState endedState, MutableLongState timeoutTimer, MutableState bufferingState) {
        this.mode = 0;
        this.player = exoPlayer;
        this.playingState = playingState;
        this.endedState = endedState;
        this.timeoutTimer = timeoutTimer;
        this.bufferingState = bufferingState;
    }

    @Override // Player.Listener
    public void onCues(List list) {
        // An empty switch, here and in every callback not handled below, means neither mode reacts
        // to this callback.
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlayerErrorChanged(PlaybackException error) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onDeviceVolumeChanged(int value, boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlayWhenReadyChanged(boolean flag, int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onAvailableCommandsChanged(Player.Commands value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onVolumeChanged(float value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onIsPlayingChanged(boolean isPlaying) {
        switch (this.mode) {
            case 0:
                // The state holder is written first, and then the same value goes to the player
                // through setPlayWhenReady, so the background follows.
                this.playingState.setValue(Boolean.valueOf(isPlaying));
                ((ExoPlayer)this.player).setPlayWhenReady(isPlaying);
                break;
            default:
                // Mode 1 has no player to notify, so only the state holder is updated.
                this.playingState.setValue(Boolean.valueOf(isPlaying));
                break;
        }
    }

    @Override // Player.Listener
    public void onRepeatModeChanged(int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlaybackStateChanged(int playbackState) {
        switch (this.mode) {
            case 0:
                // The flag is rewritten on every state change, so it drops back to false as soon
                // as the state leaves 4. For example, states 4 then 3 give true then false.
                this.endedState.setValue(Boolean.valueOf(playbackState == 4));
                if (((Boolean)this.endedState.getValue()).booleanValue()) {
                    // Long.MAX_VALUE puts the timer value beyond any millisecond clock reading, so
                    // the timer stays pushed out while the flag holds.
                    this.timeoutTimer.setLongValue(Long.MAX_VALUE);
                }
                break;
            default:
                // Mode 1 tracks two states at once: endedState is true only for state 2 and
                // bufferingState only for state 4, so at most one of them is true.
                this.endedState.setValue(Boolean.valueOf(playbackState == 2));
                this.bufferingState.setValue(Boolean.valueOf(playbackState == 4));
                // In mode 1 only the state-4 flag moves the timer.
                if (((Boolean)this.bufferingState.getValue()).booleanValue()) {
                    this.timeoutTimer.setLongValue(Long.MAX_VALUE);
                }
                break;
        }
    }

    @Override // Player.Listener
    public void onPlaybackSuppressionReasonChanged(int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onVideoSizeChanged(VideoSize value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onMediaMetadataChanged(MediaMetadata value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onEvents(Player player, Player.Events value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onIsLoadingChanged(boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onTracksChanged(Tracks value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onCues(CueGroup value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onSurfaceSizeChanged(int first, int second) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onAudioSessionIdChanged(int value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlayerError(PlaybackException e) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                // Mode 0 puts the audio failure message, with e.getErrorCodeName() in parentheses, into the
                // holder kept as bufferingState.
                this.bufferingState.setValue("Не удалось воспроизвести звук (" + e.getErrorCodeName() + "). Проверьте интернет.");
                break;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                ((MutableState)this.player).setValue("Не удалось воспроизвести видео (" + e.getErrorCodeName() + "). Проверьте интернет.");
                break;
        }
    }

    @Override // Player.Listener
    public void onMediaItemTransition(MediaItem value, int reason) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onShuffleModeEnabledChanged(boolean flag) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onMetadata(Metadata value) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onRenderedFirstFrame() {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onSkipSilenceEnabledChanged(boolean flag) {
        switch (this.mode) {
            default:
        }
    }
}
