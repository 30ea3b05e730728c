/*
 * Robolectric tests that build RakhiInfoActivity through its full setup and check what its screen
 * and lifecycle produce: the six text sections parsed from HTML, the back transition, the crash
 * handler it installs as the default for all threads, and the banner inside ad_view_container.
 * Each test builds its own activity. The offline test changes the connectivity shadow before
 * building, so the activity sees no network when it decides whether to load an ad. Banner checks
 * read the unit id, size, request and state that the AdView recorded, reached through adViewOf.
 */
package com.lanvara.rakshabandhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class RakhiInfoActivityTest
{
    /**
     * Requires the container to hold exactly one child before casting it, so a second view or a
     * non-AdView child fails the test here rather than later.
     */
    private static AdView adViewOf(RakhiInfoActivity activity)
    {
        FrameLayout adContainer = activity.findViewById(R.id.ad_view_container);
        assertEquals(1, adContainer.getChildCount());
        return (AdView) adContainer.getChildAt(0);
    }

    @Test
    public void showsTheSixSectionsRenderedFromHtml()
    {
        RakhiInfoActivity activity = Robolectric.buildActivity(RakhiInfoActivity.class).setup().get();
        for (int id : new int[] {R.id.tvEd1, R.id.tvEd2, R.id.tvEd3, R.id.tvEd4, R.id.tvEd5, R.id.tvEd6})
        {
            String text = ((TextView) activity.findViewById(id)).getText().toString();
            assertTrue(text.contains("Raksha Bandhan") || text.contains("Rakhi"));
            // Leftover tag text would mean the HTML was shown raw instead of parsed; the text
            // itself is the failure message, so a failure shows what was rendered.
            assertFalse(text, text.contains("<p") || text.contains("<font") || text.contains("<br"));
        }
        Spanned first = (Spanned) ((TextView) activity.findViewById(R.id.tvEd1)).getText();
        // A colour span on the first section shows that font colour markup was turned into styling
        // rather than dropped.
        assertTrue(first.getSpans(0, first.length(), ForegroundColorSpan.class).length > 0);
        assertTrue(((TextView) activity.findViewById(R.id.tvEd4)).getText().toString().contains("Krishna\u2019s protection"));
    }

    @Test
    public void backFinishesWithTheSlideTransition()
    {
        RakhiInfoActivity activity = Robolectric.buildActivity(RakhiInfoActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.s_left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.s_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void aCrashOnAnyThreadIsLoggedFinishesAndEndsTheProcess() throws Exception
    {
        RakhiInfoActivity activity = Robolectric.buildActivity(RakhiInfoActivity.class).setup().get();
        // setup() must already have made CrashHandler the default handler, which is why a throw on
        // a fresh thread reaches it.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread thread = new Thread(() -> { throw new RuntimeException("boom"); }, "worker");
        thread.start();
        // join waits until the handler has run on the worker thread, so the log, finishing and
        // kill checks below see its effects.
        thread.join();
        // CrashHandler puts the thread name into its error message, so filtering on "worker" finds
        // its entry; get() throws if no such entry was logged.
        ShadowLog.LogItem logged = ShadowLog.getLogs().stream()
                .filter(item -> item.type == Log.ERROR && item.msg.contains("worker")).findFirst().get();
        assertEquals("boom", logged.throwable.getMessage());
        assertTrue(activity.isFinishing());
        // ShadowProcess records the pid passed to killProcess, so the kill can be checked while
        // the test keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void loadsABannerAsWideAsTheScreen()
    {
        RakhiInfoActivity activity = Robolectric.buildActivity(RakhiInfoActivity.class).setup().get();
        AdView adView = adViewOf(activity);
        assertEquals(activity.getString(R.string.ad_unit_id2), adView.getAdUnitId());
        // 320 is the screen width in dp under Robolectric's default device configuration, so this
        // shows the banner width is taken from the screen.
        assertEquals(320, adView.getAdSize().getWidth());
        // A request is recorded only by loadAd, which itself requires the unit id and size to be
        // set first.
        assertNotNull(adView.getRequest());
    }

    @Test
    public void offlineShowsTheBannerWithoutLoadingAnAd()
    {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared before the activity is built: with no active network the banner must still be
        // added, but loadAd must be skipped, leaving the request null.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RakhiInfoActivity activity = Robolectric.buildActivity(RakhiInfoActivity.class).setup().get();
        assertNull(adViewOf(activity).getRequest());
    }

    @Test
    public void theBannerFollowsTheLifecycle()
    {
        ActivityController<RakhiInfoActivity> controller = Robolectric.buildActivity(RakhiInfoActivity.class).setup();
        AdView adView = adViewOf(controller.get());
        // The AdView starts as "created", so "resumed" after setup shows the activity forwards
        // onResume to the banner.
        assertEquals("resumed", adView.getState());
        controller.pause();
        assertEquals("paused", adView.getState());
        controller.resume();
        assertEquals("resumed", adView.getState());
        // The lifecycle steps must run in this order, and destroying the activity must reach the
        // banner's destroy.
        controller.pause().stop().destroy();
        assertEquals("destroyed", adView.getState());
    }
}
