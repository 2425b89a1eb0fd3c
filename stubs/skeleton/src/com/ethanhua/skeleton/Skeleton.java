// Stand-in for skeleton's com.ethanhua.skeleton.Skeleton: Skeleton.bind(view) starts a
// ViewSkeletonScreen.Builder for a placeholder shown in that view's place.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
