package com.alrarix.readpinyin.com.tekle.oss.android.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Turns a ViewAnimator between its two children about the vertical axis, like a card being flipped.
 */
public class AnimationFactory {

    public enum FlipDirection { LEFT_RIGHT, RIGHT_LEFT }

    /**
     * The default of 500 ms gives 250 ms per half.
     */
    private static long DEFAULT_DURATION = 500;

    public static void flipTransition(ViewAnimator viewAnimator, FlipDirection dir) {
        flipTransition(viewAnimator, dir, DEFAULT_DURATION);
    }

    /**
     * The showing child turns edge-on over the first half of duration, then the other child turns
     * in from edge-on over the second half; a zero duration shows the other child at once.
     */
    public static void flipTransition(ViewAnimator viewAnimator, FlipDirection dir, long duration) {
        float turn = dir == FlipDirection.LEFT_RIGHT ? 90 : -90;
        // The sign of turn alone decides which way the card spins.
        long half = duration / 2;
        viewAnimator.setOutAnimation(new FlipAnimation(0, turn, 0, half));
        // The in turn starts from the opposite edge-on angle, so both halves keep turning one way.
        // An odd duration gives the extra millisecond to the second half: 501 gives 250 out, then
        // 251 in.
        viewAnimator.setInAnimation(new FlipAnimation(-turn, 0, half, duration - half));
        viewAnimator.showNext();
    }

    private static class FlipAnimation extends Animation {
        private float fromDegrees;
        private float toDegrees;
        private float centerX;
        private float centerY;
        private Camera camera;

        public FlipAnimation(float _fromDegrees, float _toDegrees, long startOffset, long duration) {
            fromDegrees = _fromDegrees;
            toDegrees = _toDegrees;
            setStartOffset(startOffset);
            setDuration(duration);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The size is only known here, so the centre is taken from the child's own width and
            // height.
            centerX = width / 2f;
            centerY = height / 2f;
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            // Restoring after each frame keeps rotateY from adding onto the previous frame's
            // angle.
            camera.save();
            // The angle runs linearly from start to end; turning 0 to 90 at time 0.5 gives 45
            // degrees.
            camera.rotateY(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
            camera.getMatrix(matrix);
            camera.restore();
            // Turn about the child's centre rather than its left edge
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
