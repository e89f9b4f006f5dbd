/*
 * Turns a view half a turn in 500 ms: rotateToHalf animates rotation from 0 to 180 degrees,
 * rotateFromHalf from 180 to 360, which looks the same as 0.
 */
package com.nj.baijiayun.module_common.helper;

import android.animation.ObjectAnimator;
import android.view.View;

public class RotationAnimator {

    public static void rotateToHalf(View view){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view,"rotation",0,180);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }

    public static void rotateFromHalf(View view){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view,"rotation",180,360);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }
}
