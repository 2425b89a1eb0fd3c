/*
 * Captures Photo as fastjson's generic target type so setVideoList can parse a photo JSON string.
 */
package com.velvenia.neets.widget.video;

import com.alibaba.fastjson.TypeReference;
import com.velvenia.neets.model.Photo;

class PhotoTypeReference extends TypeReference<Photo> {
    final   VideoScrollView owner;

    PhotoTypeReference(VideoScrollView videoScrollView) {
        owner = videoScrollView;
    }
}
