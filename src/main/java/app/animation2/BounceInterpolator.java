package app.animation2;

import android.view.animation.Interpolator;

// Bounce 效果
public class BounceInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {

        // Parabola: at input 0, d² is 0.015625, and 0.015625 × -38.4 + 0.6 = 0. It peaks at 0.6
        // when input is 0.125.
        if (input < (1/4f)) {
            double d = input - 1 / 8d;
            float p = (float) Math.pow(d,2);
            return p * -38.4f + 0.6f;
        } else if ( (input >= (1/2f)) && (input < (3/4f)) ) {
            // A smaller arc that is 0 at 0.5 and 0.75 and peaks at 0.3 at 0.625.
            double d = input - 5 / 8d;
            float p = (float) Math.pow(d,2);
            return p * -19.2f + 0.3f;
        } else {
            // Input from 0.25 to 0.5, and input from 0.75 up, returns 0.
            return 0f;
        }
    }
}
