/*
 * Runs one of three no-argument actions chosen by kind and returns Unit. Kind 0 leaves the
 * current page and adds a subscription prompt naming the song, built from its title as processed
 * by TitleParser.parseTitle. Kind 1 opens the device-start QR link. Kind 2 starts a SessionRefresher through
 * launch in the given scope.
 */
package app.karaoke;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object source;
    public final Object owner;

    public ActionLambda(CoroutineScope scope, PageNavigator navigator) {
        this.kind = 2;
        this.source = scope;
        this.owner = navigator;
    }

    /**
     * Note the argument order: owner, then kind, then source. Kind 0 expects a PageNavigator and a
     * SongEntry, and kind 1 expects a Context and a DeviceStart.
     */
    public ActionLambda(Object owner, int kind, Object source) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object source = this.source;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                PageNavigator navigator = (PageNavigator) owner;
                navigator.goBack();
                navigator.history.add(new PlansReason("Чтобы петь «" + TitleParser.parseTitle(((SongEntry) source).title).song + "», оформите подписку."));
                return unit;
            case 1:
                ThemedComponents.openUrl((Context) owner, ((DeviceStart) source).qrUrl);
                return unit;
            default:
                BuildersKt.launch((CoroutineScope) source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRefresher((PageNavigator) owner, null));
                return unit;
        }
    }
}
