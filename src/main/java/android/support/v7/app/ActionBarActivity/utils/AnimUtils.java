package android.support.v7.app.ActionBarActivity.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimUtils {

    /**
     * Scales the view up to 1.07 and back once; the listener hears the animation's start and end.
     */
    public static void playPulseAnimation(View view, Animator.AnimatorListener listener) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.07f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.07f, 1f);
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        pulse.setDuration(600);
        pulse.addListener(listener);
        pulse.start();
    }
}
