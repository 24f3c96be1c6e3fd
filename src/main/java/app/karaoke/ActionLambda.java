/*
 * Runs one of three no-argument actions chosen by kind and returns P2.m_2.a. Kind 0 leaves the
 * current page and adds a subscription prompt naming the song, built from its title as processed
 * by d3.a_2.z. Kind 1 opens the device-start QR link. Kind 2 starts a SessionRefresher through
 * i3.z_2.q in the given scope.
 */
package app.karaoke;

import android.content.Context;

public final class ActionLambda implements a3.a_2 {
    public final int kind;
    public final Object source;
    public final Object owner;

    public ActionLambda(i3.x_2 scope, PageNavigator navigator) {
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
    public final Object a() {
        P2.m_2 unit = P2.m_2.a;
        Object source = this.source;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                PageNavigator navigator = (PageNavigator) owner;
                navigator.goBack();
                h3.e prefix = ParsedLine.NUMBERED_PREFIX;
                navigator.history.add(new PlansReason("Чтобы петь «" + d3.a_2.z(((SongEntry) source).title).lyric + "», оформите подписку."));
                return unit;
            case 1:
                ThemedComponents.openUrl((Context) owner, ((DeviceStart) source).qrUrl);
                return unit;
            default:
                i3.z_2.q((i3.x_2) source, null, null, new SessionRefresher((PageNavigator) owner, null), 3);
                return unit;
        }
    }
}
