/*
 * Plays a particle burst over a badge. The constructor samples a 15 by 15 grid of colours from the
 * badge bitmap and builds one particle per sample, each with its own arc, size and time window.
 * The animator runs from 0 to 1.4 over 300 ms. drawParticles reads that value, moves and draws
 * every particle, then asks the view to redraw an enlarged area so that another frame follows.
 */
package com.nj.baijiayun.module_common.widget.jptabbar.badgeview;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import com.nj.baijiayun.module_common.widget.jptabbar.DensityUtils;

import java.util.Random;

public class BadgeExplosionAnimator extends ValueAnimator {


    private static final int EXPAND_FACTOR = 3;                //边界安全范围
    private static final float MAX_SCALE = 1.4f;               //动画最大进度值
    /**
     * The four dimension fields below are static but are reset from the given view's density by
     * every constructor, so all instances share the latest values.
     */
    private static float MAX_RADIUS;                           //粒子最大半径
    private static float SPREAD_DISTANCE;              //粒子扩散距离
    private static float MIN_RADIUS;                    //粒子最小半径
    private static float MIN_STEP;                         //小粒子半径下限
    private static final Interpolator INTERPOLATOR = new AccelerateInterpolator(0.6f);
    public static final int DURATION = 300;
    private static final int DIMENSION = 15;
    private static final int GRID_WIDTH = 17;


    private Particle[] particles;            //粒子数组
    private Paint paint;
    private BadgeView view;
    private Rect bounds;
    private Rect expandedBounds;


    public BadgeExplosionAnimator(BadgeView view, Rect bounds, Bitmap bitmap) {
        setFloatValues(0, MAX_SCALE);
        setDuration(DURATION);
        setInterpolator(INTERPOLATOR);

        MAX_RADIUS = DensityUtils.dp2px(view.getContext(), 5);
        SPREAD_DISTANCE = DensityUtils.dp2px(view.getContext(), 20);
        MIN_RADIUS = DensityUtils.dp2px(view.getContext(), 2);
        MIN_STEP = DensityUtils.dp2px(view.getContext(), 1);

        paint = new Paint();
        this.view = view;
        this.bounds = bounds;
        // Grows bounds by three widths and three heights on each side. A 20 by 20 badge at 100,100
        // gives 40,40 to 180,180, which is the area redrawn each frame.
        this.expandedBounds = new Rect(bounds.left - bounds.width() * EXPAND_FACTOR,
                bounds.top - bounds.height() * EXPAND_FACTOR,
                bounds.right + bounds.width() * EXPAND_FACTOR,
                bounds.bottom + bounds.height() * EXPAND_FACTOR);
        this.particles = new Particle[DIMENSION * DIMENSION];

        Random random = new Random(System.currentTimeMillis());
        // Integer division gives 17 steps per axis, and only points 1 to 15 are sampled, so
        // samples stay inside the bitmap. A 34 px wide bitmap gives xStep 2 and samples at x = 2,
        // 4, ... 30. Below 17 px the step is 0 and every sample reads pixel 0.
        int xStep = (int) (bitmap.getWidth() / GRID_WIDTH);
        int yStep = (int) (bitmap.getHeight() / GRID_WIDTH);

        for (int i = 0; i < DIMENSION; i++)
            for (int j = 0; j < DIMENSION; j++) {
                particles[i * DIMENSION + j] = createParticle(bitmap.getPixel((j + 1) * xStep, (i + 1) * yStep), random);
            }
    }

    private Particle createParticle(int color, Random random) {
        Particle particle = new Particle();
        particle.color = color;
        particle.radius = MIN_RADIUS;

        // About one particle in five gets a target radius of 2 to 5 dp. The rest get 1 to 2 dp,
        // below MIN_RADIUS, so they shrink as they fly.
        if (random.nextFloat() < 0.2f) {
            particle.maxRadius = MIN_RADIUS + (MAX_RADIUS - MIN_RADIUS) * random.nextFloat();

        } else {
            particle.maxRadius = MIN_STEP + (MIN_RADIUS - MIN_STEP) * random.nextFloat();
        }

        float f = random.nextFloat();

        float baseHeight = bounds.height() * (0.2f + random.nextFloat() * 0.18f);
        particle.height = baseHeight;
        particle.height = f < 0.2f ? baseHeight : baseHeight + baseHeight * 0.2f * random.nextFloat();
        float baseWidth = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;
        particle.horizontalSpeed = baseWidth;
        // Before this scaling the speed lies between -0.9 and 0.9 times the badge height. It then
        // stays whole for about 20% of particles, is scaled by 0.6 for about 60% and by 0.3 for
        // the rest.
        particle.horizontalSpeed = f < 0.2f ? baseWidth : f < 0.8f ? baseWidth * 0.6f : baseWidth * 0.3f;
        // Together these make update trace y = startY - 4 * height * t * (1 - t). Each particle
        // rises by height at t = 0.5, is back at startY at t = 1, and is below it by t = 1.4.
        particle.curvature = 4f * particle.height / particle.horizontalSpeed;
        particle.curveCoefficient = -particle.curvature / particle.horizontalSpeed;
        // Particles start half a width right of the centre, on the badge's right edge, jittered by
        // up to half of SPREAD_DISTANCE each way.
        particle.startX = bounds.centerX() + SPREAD_DISTANCE * (random.nextFloat() - 0.5f) + (bounds.width() / 2);
        particle.startY = bounds.centerY() + SPREAD_DISTANCE * (random.nextFloat() - 0.5f);
        particle.x = particle.startX;
        particle.y = particle.startY;
        // Each particle stays hidden for a random lead of up to 14% of the run and a tail of up to
        // 40%.
        particle.startOffset = random.nextFloat() * 0.14f;
        particle.endOffset = random.nextFloat() * 0.4f;
        particle.alpha = 1;

        return particle;
    }

    private void invalidateBounds() {
        view.postInvalidate(expandedBounds.left, expandedBounds.top,
                expandedBounds.right, expandedBounds.bottom);
    }

    public void drawParticles(Canvas canvas) {
        if (!isStarted())
            return;

        for (Particle particle : particles) {
            particle.update((float) getAnimatedValue());

            if (particle.alpha > 0) {
                paint.setColor(particle.color);
                // Multiplies the sampled colour's own alpha by the particle's fade factor, which
                // runs from 0 to 1.
                paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
            }
        }

        invalidateBounds();

    }

    @Override
    public void start() {
        super.start();
        // Requests the first redraw of the enlarged area now that isStarted is true, so
        // drawParticles begins drawing.
        invalidateBounds();
    }

    private class Particle {
        int color;                  //颜色
        float x, y;                  //当前xy坐标
        float radius;               //粒子半径
        float startX, startY;        //起始xy坐标
        float height;               //粒子移动中间地段高度
        float horizontalSpeed;      //水平方向运动速度
        float curvature;            //曲率
        float startOffset;
        float endOffset;
        float curveCoefficient;     //曲率计算参数
        float maxRadius;            //粒子最大半径
        float alpha;                //透明度

        public void update(float factor) {
            float f = factor / MAX_SCALE;

            // The factor 0..1.4 becomes f 0..1, and outside its window the particle is hidden.
            // With offsets 0.1 and 0.2, a factor of 0.7 gives f 0.5, which is remapped to 0.4 /
            // 0.7, about 0.57, so t is about 0.8.
            if (f < startOffset || f > 1f - endOffset) {
                alpha = 0;
                return;
            }

            f = (f - startOffset) / (1f - startOffset - endOffset);
            float currentTime = MAX_SCALE * f;
            // The particle stays fully opaque until 70% of its window, then fades linearly to 0 at
            // the end.
            alpha = 1f - Math.max(0, (f - 0.7f)) / 0.3f;
            x = startX + horizontalSpeed * currentTime;
            y = (float) (startY - curveCoefficient * Math.pow(horizontalSpeed * currentTime, 2))
                    - horizontalSpeed * currentTime * curvature;
            // The radius moves from MIN_RADIUS toward maxRadius, reaches it at t = 1 and keeps
            // going until t = 1.4.
            radius = MIN_RADIUS + (maxRadius - MIN_RADIUS) * currentTime;
        }
    }
}
