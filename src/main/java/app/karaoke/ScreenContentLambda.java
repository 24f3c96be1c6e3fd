/*
 * Compose restart lambda that calls one of two Screens composables again with a stored navigator, text
 * and flag. The constructor captures everything. invoke receives the Composer and an Integer,
 * picks the target by switchId, and forwards the captured changed mask with its lowest bit set.
 */
package app.karaoke;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int changedFlags;
    public final PageNavigator navigator;
    public final String path;
    public final boolean exitArmed;
    public final int switchId;
    /**
     * Parameters are stored out of order: switchId, the selector, is stored first, and
     * changedFlags, the changed mask, last.
     */
    public ScreenContentLambda(PageNavigator navigator, String path, boolean exitArmed, int changedFlags, int switchId) {
        this.switchId =  switchId;
        this.navigator = navigator;
        this.path = path;
        this.exitArmed = exitArmed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg , Object changedArg) {
        final Composer composer;
        // switchId 0 calls Screens.CatalogPage, while 1 and every other value call Screens.CatalogPageContent with the same
        // arguments.
        switch (this.switchId) {
            case 0:
                composer = (Composer) composerArg;
                // The lowest bit is forced on before updateChangedFlags, so changedFlags 6 becomes 7 and
                // 7 stays 7.
                Screens.CatalogPage( navigator, path, exitArmed, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) composerArg;
                Screens.CatalogPageContent(navigator, path, exitArmed, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                Screens.CatalogPageContent(navigator, path, exitArmed, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
