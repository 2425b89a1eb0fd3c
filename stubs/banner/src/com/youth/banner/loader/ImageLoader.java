// Stand-in for banner's image loader type (com.youth.banner.loader.ImageLoader), which callers
// extend and hand to Banner.setImageLoader: it puts the image at a path (a URL, a resource, a
// file...) into the ImageView of a banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
