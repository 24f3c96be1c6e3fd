/*
 * Compose restart lambda that calls Screens.LoginStep again with a stored step number, a content lambda and
 * the changed mask with its lowest bit set.
 */
package app.karaoke;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Function2 content;
    public final int changed;

    public final int number;
     public ContentWrapper(int number, ComposableLambda content, int changed) {
        this.number = number;
        // Stored as Function2 but cast back to ComposableLambda in invoke, so only those fit.
        this.content =  content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg , Object changedArg) {
        final Composer composer = (Composer) composerArg;
        Screens.LoginStep(number, (ComposableLambda) content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));

        return Unit.INSTANCE;
    }


}
