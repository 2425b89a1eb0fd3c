// Stand-in for skeleton's com.ethanhua.skeleton.ViewSkeletonScreen: shows a placeholder layout in
// a view's place in its parent (same position, same layout parameters) until hide() puts the view
// back. With shimmer the placeholder pulses (its opacity goes down and back once per duration)
// over a background of the shimmer colour.
package com.ethanhua.skeleton;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View view;
    private final View skeleton;

    private ViewSkeletonScreen(View view, View skeleton) {
        this.view = view;
        this.skeleton = skeleton;
    }

    private void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null || skeleton.getParent() != null) {
            return;
        }
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(skeleton, index, view.getLayoutParams());
    }

    @Override
    public void hide() {
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent == null) {
            return;
        }
        skeleton.clearAnimation();
        int index = parent.indexOfChild(skeleton);
        parent.removeView(skeleton);
        parent.addView(view, index, skeleton.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int duration = 1000;
        private int colorRes;

        Builder(View view) {
            this.view = view;
        }

        /** The placeholder's layout resource. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** Milliseconds of one shimmer pulse. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The shimmer's colour resource. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** The shimmer's slant; a pulse has none, so it has no effect here. */
        public Builder angle(int angle) {
            return this;
        }

        /** Shows the placeholder in the view's place. */
        public ViewSkeletonScreen show() {
            View placeholder = LayoutInflater.from(view.getContext()).inflate(layoutRes, null, false);
            if (shimmer) {
                FrameLayout layered = new FrameLayout(view.getContext());
                layered.addView(placeholder);
                // With no colour set the layer gets no background, unlike the library, which falls
                // back to its default shimmer colour.
                if (colorRes != 0) {
                    layered.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
                }
                AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
                pulse.setDuration(duration / 2);
                pulse.setRepeatMode(Animation.REVERSE);
                pulse.setRepeatCount(Animation.INFINITE);
                layered.startAnimation(pulse);
                placeholder = layered;
            }
            ViewSkeletonScreen screen = new ViewSkeletonScreen(view, placeholder);
            screen.show();
            return screen;
        }
    }
}
