package app.karaoke;

import android.app.Application;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import org.robolectric.util.ReflectionHelpers;

/**
 * Application for every Robolectric test (robolectric.properties: application=...).
 *
 * <p>Compose's AndroidUiDispatcher.Main lives in a static field for the whole JVM. When a test
 * ends while it has work queued, Robolectric clears the main looper, so the dispatcher's posted
 * callback is gone but its "scheduled" flags stay true: it never posts again, Compose's global
 * snapshot changes are never applied, and the Compose test rule of every later test fails with
 * "AppNotIdleException: Compose did not get idle". Robolectric creates the Application anew on the
 * main thread before each test, so this is where the dispatcher is set going again.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        restartComposeUiDispatcher();
    }

    static void restartComposeUiDispatcher() {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher)
                AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        if (dispatcher == null) {
            return;
        }
        boolean stuck;
        synchronized (ReflectionHelpers.<Object>getField(dispatcher, "lock")) {
            stuck = ReflectionHelpers.<Boolean>getField(dispatcher, "scheduledTrampolineDispatch")
                    || ReflectionHelpers.<Boolean>getField(dispatcher, "scheduledFrameDispatch");
            if (stuck) {
                ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
                ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
            }
        }
        if (stuck) {
            // posts the handler and frame callbacks again; the queued tasks then run as usual
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
        }
    }
}
