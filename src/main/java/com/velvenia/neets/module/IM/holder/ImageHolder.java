/*
 * Shows image messages. While a message is sending, the local file is decoded downsampled to about
 * 198 px on its longer side and shown directly. Once sent, the thumbnail is shown from the cache,
 * or ThumbImageCallback downloads it first and builds the bubble afterwards, and the large image
 * is prefetched into the cache. Cached thumbnails are placed in a rounded container sized to a 1
 * by 1.35 box, with click, touch and long-click handlers.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gcssloop.widget.RCRelativeLayout;
import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.util.FileUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;

public class ImageHolder extends BaseChatHolder {

    String TAG = ImageHolder.class.getSimpleName();
    private TIMMessage timMessage;

    public ImageHolder(View itemView) {
        super(itemView);
    }

    public void setData(final int position, final Message msg, final Context mContext, boolean isLast) {

        timMessage = msg.getMessage();
        ViewGroup parent = getBubbleView(msg, mContext);
        clearView(parent);
        if (applyRevokeState(msg)) {
            return;
        }
        // Only element 0 is read, and it is cast to an image element, so image messages must carry
        // their image first.
        final TIMImageElem elem = (TIMImageElem) timMessage.getElement(0);

        switch (timMessage.status()) {
            case Sending:
                ImageView imageView = new ImageView(mContext);
                imageView.setImageBitmap(decodeSampledBitmap(elem.getPath()));
                clearView(parent);
                parent.addView(imageView);
                break;
            case SendSucc:
                for (final TIMImage image : elem.getImageList()) {
                    if (image.getType() == TIMImageType.Thumb) {
                        String uuid = image.getUuid();
                        // When the thumbnail is cached, the bubble is built now; otherwise
                        // ThumbImageCallback gets the same parent, uuid and position to build it
                        // once the download finishes.
                        if (FileUtil.isCacheFileExist(uuid)) {
                            addImageBubble(parent, uuid, mContext, msg, position);
                        } else {
                            image.getImage(FileUtil.getCacheFilePath(uuid),
                                    new ThumbImageCallback(this, parent, uuid, mContext, msg, position));
                        }
                        // The bubble container opens the thumbnail uuid on click; clearView on the
                        // next bind removes this listener.
                        parent.setOnClickListener(new BubbleClickListener(this, uuid));
                    }

                    if (image.getType() == TIMImageType.Large) {
                        // The large image is fetched only when it is not yet cached;
                        // LargeImageCallback is told whether this row is the last one.
                        if (!FileUtil.isCacheFileExist(image.getUuid())) {
                            //获取原图
                            image.getImage(FileUtil.getCacheFilePath(image.getUuid()), new LargeImageCallback(this, isLast));
                        }
                    }
                }

                break;
            // Any other status, such as a failed send, leaves the bubble empty, and only the
            // status icons reflect it.
            default:
                break;
        }

        //自己状态显示
        if (msg.isSelf()) {
            showStatus(msg);
        }
    }

    //按气泡大小采样解码本地图片
    private Bitmap decodeSampledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass with inJustDecodeBounds fills only outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        int desWidth, desHeight;
        // The target box keeps the aspect ratio with 198 on the longer side. For example, 1000x500
        // gives desWidth 198 and desHeight 198*500/1000 = 99.
        if (width > height) {
            desWidth = 198;
            desHeight = desWidth * height / width;
        } else {
            desHeight = 198;
            desWidth = desHeight * width / height;
        }

        if (height > desHeight || width > desWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // The sample size doubles while both halved sides still exceed the target. For
            // 1000x500 and a target of 198x99, the halves are 500 and 250: at 1, 500>198 and
            // 250>99 gives 2; at 2, 250>198 and 125>99 gives 4; at 4, 125>198 fails. The image
            // therefore decodes to 250x125.
            while ((halfHeight / inSampleSize) > desHeight
                    && (halfWidth / inSampleSize) > desWidth) {
                inSampleSize *= 2;
            }
        }
        try {
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            return bitmap;
        } catch (Exception e) {
            return null;
        }


    }

    //裁剪出图片大小
    final void addImageBubble(ViewGroup parent, String uuid, Context mContext, Message msg, int position) {
        Bitmap bitmap = BitmapFactory.decodeFile(FileUtil.getCacheFilePath(uuid));
        // A cached file that cannot be decoded is replaced by a bundled placeholder picture, so
        // the bubble still has a size.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.picture_holding_page);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int baseLength = DisplayUtils.dp2px(mContext, 100);
        int desWidth;
        int desHeight;
        // Landscape and square images get a box 1.35 times baseLength wide and baseLength high;
        // portrait images get the reverse. For example, a baseLength of 300 px gives 405x300 or
        // 300x405.
        if (width >= height) {
            desHeight = baseLength;
            desWidth = (int) (baseLength * 1.35f);
        } else {
            desWidth = baseLength;
            desHeight = (int) (baseLength * 1.35f);
        }

        ImageView imageView = new ImageView(mContext);
        imageView.setImageBitmap(bitmap);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(desWidth, desHeight);
        imageView.setLayoutParams(lp);
        // CENTER_CROP fills the fixed box and crops whatever overflows, whatever the bitmap's own
        // size.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RCRelativeLayout rcRelativeLayout = new RCRelativeLayout(mContext);
        rcRelativeLayout.setRadius(DisplayUtils.dp2px(mContext, 4));

        rcRelativeLayout.addView(imageView);
        // The click sits on the rounded container, while touch and long-click below use the same
        // container, so the menu position comes from touches on it.
        rcRelativeLayout.setOnClickListener(new ThumbClickListener(this, uuid));
        parent.addView(rcRelativeLayout);
        setTouch(position, msg, mContext, rcRelativeLayout);
        setLongClick(position, msg, mContext, rcRelativeLayout);
    }

    public void clickMessage(MessageClickListener clickMessage) {
        this.clickListener = clickMessage;
    }

    MessageClickListener clickListener;

    /**
     * Callback that receives the uuid of an image; clickMessage stores it on the holder.
     */
    public interface MessageClickListener {
        void click(String uuid);
    }
}
