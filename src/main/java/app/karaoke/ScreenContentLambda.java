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
    public final int index;
    public final PageNavigator owner;
    public final String text;
    public final boolean enabled;
    public final int switchId;
    /**
     * Parameters are stored crosswise by position: id becomes index, the changed mask, and
     * currentItem becomes switchId, the selector.
     */
    public ScreenContentLambda(PageNavigator navigator, String title, boolean multiline, int id, int currentItem) {
        this.switchId =  currentItem;
        this.owner = navigator;
        this.text = title;
        this.enabled = multiline;
        this.index = id;
    }

    @Override
    public final Object invoke(Object composer , Object intValue) {
        final Composer composer2;
        // switchId 0 calls Screens.CatalogPage, while 1 and every other value call Screens.CatalogPageContent with the same
        // arguments.
        switch (this.switchId) {
            case 0:
                int allcaps;
                composer2 = (Composer) composer;
                ((Integer) intValue).intValue();
                // The lowest bit is forced on before updateChangedFlags, so index 6 becomes 7 and
                // 7 stays 7.
                allcaps = index | 1;
                Screens.CatalogPage( owner, text, enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(allcaps));
                return Unit.INSTANCE;
            case 1:
                int currentItem;
                composer2 = (Composer) composer;
                ((Integer) intValue).intValue();
                currentItem = index | 1;
                Screens.CatalogPageContent(owner, text, enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(currentItem));
                return Unit.INSTANCE;
            default:
                int index3;
               composer2 = (Composer) composer;
                ((Integer) intValue).intValue();
                index3 = index | 1;
                Screens.CatalogPageContent(owner, text, enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(index3));
                return Unit.INSTANCE;
        }
    }
}
