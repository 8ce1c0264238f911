package com.quarirex.telsatix.connectedjobsite;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.ap.StandInAp;

/** Pull to refresh syncs what the cloud holds; a token renewal keeps the session. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Test
    public void pullToRefreshThenTokenRenewal() throws Exception {
        try (UserFlow u = new UserFlow(); StandInAp a = new StandInAp("CJSAP-DCT100-11111", "PW1");
             StandInAp b = new StandInAp("CJSAP-DCT100-22222", "PW2").at("127.0.0.2");
             StandInAp c = new StandInAp("CJSAP-DCT100-33333", "PW3").at("127.0.0.3")) {
            AtomicInteger syncs = new AtomicInteger();
            // The listener counts every SYNC_COMPLETED from here on, including the log-in's own
            // sync, and stays on the bus.
            CJSEventBus.getInstance().addListener(e -> syncs.addAndGet(e.eventType == CJSEvent.SYNC_COMPLETED ? 1 : 0));
            u.logInToDashboard("kim@site.example", "Secret-1");
            View list = u.view(R.id.meshApList);
            // A finished sync with the empty-list graphic showing means the log-in's sync ran
            // before the network exists, so it cannot already hold it.
            u.waitUntil(() -> syncs.get() > 0 && u.view(R.id.noApGraphics).getVisibility() == View.VISIBLE);
            // Added after the log-in's sync, the network shows only once the user pulls.
            u.network("kim@site.example", "Secret-1", "North Yard", "NorthWiFi", a, b);
            u.later(1);
            // The empty text shows that no network row is visible yet.
            assertEquals("", u.texts(list));

            View swipe = u.view(R.id.swipeRefreshContainer);
            long t = SystemClock.uptimeMillis();
            // The pull goes down at y 10, moves from 30 to 410 in steps of 20 (20 moves), and
            // lifts at 410: a 400-pixel pull.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
            for (int y = 30; y <= 410; y += 20) {
                swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 410, 0));
            u.later(1);
            // Robolectric runs the release animation itself and calls the animation's listeners,
            // but not the view's onAnimationEnd, which a drawn frame calls and on which the
            // layout tells its refresh listener: the test makes that call.
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
            u.waitUntil(() -> u.texts(list).contains("North Yard (2)"));

            // The token renewal's sync shows what was added meanwhile: the renewed session works,
            // and the old token no longer does at the cloud.
            u.network("kim@site.example", "Secret-1", "South Yard", "SouthWiFi", c);
            // Runs on the test thread. The wait below then sees the renewal's sync.
            u.renewToken();
            u.waitUntil(() -> u.texts(list).contains("South Yard (1)"));
        }
    }
}
