// Stand-in for skeleton's com.ethanhua.skeleton.SkeletonScreen: a placeholder shown in place of a
// view while its content loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    /** Puts the real view back. */
    void hide();
}
