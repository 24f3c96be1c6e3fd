/*
 * Compose restart lambda that calls one of four composables again with three captured values. kind
 * picks the target and also fixes how first, second and third are cast: 0 is Screens.PageHeader, 1 an
 * ActionButton, 2 a SongScreen, and any other value a VideoScreen. The captured changed mask is
 * forwarded with its lowest bit set.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.karaoke2.KaraokeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2 {
    /**
     * The fields are typed Object because their meaning depends on kind. Storing the wrong type
     * for a kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;
     public RestartLambda(PageNavigator navigator,  Object text, Object extra, int changed, int kind) {
        this.kind = kind;
        this.first = navigator;
        this.second = text;
        this.third = extra;
        this.changed = changed;

    }
    /**
     * Shortcut for the action-button form: kind is fixed to 1 and the Function0 goes into first,
     * matching the casts in case 1.
     */
    public RestartLambda( String label, Modifier modifier, Function0 action, int changed) {
        this.kind = 1;
        this.second = label;
        this.third = modifier;
        this.first = action;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
           final int flags;
         Composer composer;
        // The value passed on is always derived from the
        // stored changed, never from changedArg.
        switch (this.kind) {
            case 0:
                composer = (Composer) composerArg;
                flags = changed | 1;

                Screens.PageHeader((PageNavigator) this.first,  (String)this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                flags = changed | 1;
                ThemedComponents.ActionButton((String) this.second, (Modifier) this.third, (Function0) this.first,  composer, RecomposeScopeImplKt.updateChangedFlags(flags));

                return Unit.INSTANCE;
            case 2:
                int changedFlags = changed;
                composer = (Composer) composerArg;
                // The lowest bit is set before updateChangedFlags, so changed 4 enters that
                // conversion as 5.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                KaraokeUtils.SongScreen((PageNavigator) this.first, (SongEntry) this.second, (SongRef) this.third, composer,  changedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                KaraokeUtils.VideoScreen((PageNavigator) this.first, (String) this.second, (String) this.third, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
