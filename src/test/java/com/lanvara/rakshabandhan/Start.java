/*
 * Prints the launcher activity's six text sections and one line per child of the ad container,
 * giving its unit id, width, load state and lifecycle state, then drives the activity to
 * destroyed. The launcher class comes from the package manager's launch intent instead of being
 * named, so the run follows whatever the manifest declares.
 */
package com.lanvara.rakshabandhan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, with Robolectric as its host: launches the manifest's MAIN/LAUNCHER activity,
 * prints what its screen shows, then closes it. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // This is null if the manifest declares no launcher activity, which would cause a
        // NullPointerException on the next line.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent makes the activity's getIntent return it, as on a real launch.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent);
        // Runs create, start and resume directly, without the postCreate and visible steps that
        // setup() adds.
        Activity activity = controller.create().start().resume().get();

        for (int id : new int[] {R.id.tvEd1, R.id.tvEd2, R.id.tvEd3, R.id.tvEd4, R.id.tvEd5, R.id.tvEd6})
        {
            System.out.println(((TextView) activity.findViewById(id)).getText());
        }
        ViewGroup adContainer = activity.findViewById(R.id.ad_view_container);
        for (int i = 0; i < adContainer.getChildCount(); i++)
        {
            AdView adView = (AdView) adContainer.getChildAt(i);
            // Size and request may be absent, so each is printed as a phrase rather than
            // dereferenced unchecked.
            System.out.println("Ad container: AdView, unit " + adView.getAdUnitId()
                    + ", width " + (adView.getAdSize() == null ? "not set" : adView.getAdSize().getWidth() + " dp")
                    + ", " + (adView.getRequest() == null ? "no ad loaded" : "ad loaded") + ", " + adView.getState());
        }
        // Runs the remaining lifecycle in order, so the activity and its banner are torn down
        // after printing.
        controller.pause().stop().destroy();
    }
}
