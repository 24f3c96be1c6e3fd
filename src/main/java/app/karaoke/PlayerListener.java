/*
 * Listens to player callbacks and copies a few of them into shared state holders, with one of two
 * wirings picked by the constructor. Mode 0 holds an ExoPlayer and writes the playing flag, an end
 * flag and an error message. Mode 1 holds a fifth state holder in playerOrErrorState and writes the playing
 * flag, two playback-state flags and the error message there. Both modes push controlsVisibleUntil to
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
    public final MutableState endedOrBufferingState;
    public final MutableLongState controlsVisibleUntil;
    public final MutableState errorOrEndedState;
    /**
     * Typed Object because it holds the ExoPlayer in mode 0 and the fifth MutableState in mode 1. The
     * casts below assume the matching mode.
     */
    public final Object playerOrErrorState;

    /**
     * Mode 1 wiring: the last argument is stored in playerOrErrorState, and onPlayerError later writes the error message
     * into it.
     */
    public PlayerListener(MutableState playingState, MutableState bufferingState, MutableState endedState, MutableLongState controlsVisibleUntil, MutableState errorState) {
        this.mode = 1;
        this.playerOrErrorState = errorState;
        this.playingState = playingState;
        this.endedOrBufferingState = bufferingState;
        this.controlsVisibleUntil = controlsVisibleUntil;
        this.errorOrEndedState = endedState;
    }

    /**
     * Mode 0 wiring: the player is kept so onIsPlayingChanged can pass the playing flag on to it.
     */
    public PlayerListener(ExoPlayer exoPlayer, MutableState playingState, MutableState endedState, MutableLongState controlsVisibleUntil, MutableState errorState) {
        this.mode = 0;
        this.playerOrErrorState = exoPlayer;
        this.playingState = playingState;
        this.endedOrBufferingState = endedState;
        this.controlsVisibleUntil = controlsVisibleUntil;
        this.errorOrEndedState = errorState;
    }

    @Override // Player.Listener
    public void onCues(List cues) {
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
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onVolumeChanged(float volume) {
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
                ((ExoPlayer)this.playerOrErrorState).setPlayWhenReady(isPlaying);
                break;
            default:
                // Mode 1 has no player to notify, so only the state holder is updated.
                this.playingState.setValue(Boolean.valueOf(isPlaying));
                break;
        }
    }

    @Override // Player.Listener
    public void onRepeatModeChanged(int repeatMode) {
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
                this.endedOrBufferingState.setValue(Boolean.valueOf(playbackState == Player.STATE_ENDED));
                if (((Boolean)this.endedOrBufferingState.getValue()).booleanValue()) {
                    // Long.MAX_VALUE puts the timer value beyond any millisecond clock reading, so
                    // the timer stays pushed out while the flag holds.
                    this.controlsVisibleUntil.setLongValue(Long.MAX_VALUE);
                }
                break;
            default:
                // Mode 1 tracks two states at once: endedOrBufferingState is true only for state 2 and
                // errorOrEndedState only for state 4, so at most one of them is true.
                this.endedOrBufferingState.setValue(Boolean.valueOf(playbackState == Player.STATE_BUFFERING));
                this.errorOrEndedState.setValue(Boolean.valueOf(playbackState == Player.STATE_ENDED));
                // In mode 1 only the state-4 flag moves the timer.
                if (((Boolean)this.errorOrEndedState.getValue()).booleanValue()) {
                    this.controlsVisibleUntil.setLongValue(Long.MAX_VALUE);
                }
                break;
        }
    }

    @Override // Player.Listener
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onVideoSizeChanged(VideoSize videoSize) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onEvents(Player player, Player.Events events) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onIsLoadingChanged(boolean isLoading) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onTracksChanged(Tracks tracks) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onCues(CueGroup cueGroup) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onSurfaceSizeChanged(int width, int height) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onAudioSessionIdChanged(int audioSessionId) {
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
                // holder kept as errorOrEndedState.
                this.errorOrEndedState.setValue("Не удалось воспроизвести звук (" + e.getErrorCodeName() + "). Проверьте интернет.");
                break;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                ((MutableState)this.playerOrErrorState).setValue("Не удалось воспроизвести видео (" + e.getErrorCodeName() + "). Проверьте интернет.");
                break;
        }
    }

    @Override // Player.Listener
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        switch (this.mode) {
            default:
        }
    }

    @Override // Player.Listener
    public void onMetadata(Metadata metadata) {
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
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        switch (this.mode) {
            default:
        }
    }
}
