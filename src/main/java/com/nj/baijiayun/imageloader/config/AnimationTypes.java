/*
 * Animation kind codes; SingleConfig's builder sets fade, slide or zoom.
 */
package com.nj.baijiayun.imageloader.config;

public interface AnimationTypes {
    int ANIMATION_FADE = 1;
    int ANIMATION_SLIDE = 2;
    int ANIMATION_ZOOM = 3;
    int ANIMATION_NONE = 4;
}
