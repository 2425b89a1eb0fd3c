/*
 * Renders text messages as a single TextView bubble built from all of the message's elements. Text
 * elements are appended as-is, and each face element becomes an emoticon image from assets scaled
 * to twice its size. The background depends on the message direction, and touch, long-click and
 * status handling work as in the other holders. getString is static and needs only an element list
 * and a context.
 */
package com.velvenia.neets.module.IM.holder;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.model.Message;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class TextHolder extends BaseChatHolder {
    private TIMMessage timMessage;

    public TextHolder(View itemView) {
        super(itemView);
    }

    public void setData(final int position, final Message msg, final Context mContext) {
        timMessage = msg.getMessage();

        ViewGroup parent = getBubbleView(msg, mContext);
        clearView(parent);
        if (applyRevokeState(msg)) {
            return;
        }
        // Elements may be text or faces.
        // getString handles mixed text and faces.
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        // Elements are copied in their original order, so text and faces appear in the sequence
        // they were composed.
        List<TIMElem> elems = new ArrayList<TIMElem>();
        for (int i = 0; i < timMessage.getElementCount(); i++) {
            elems.add(timMessage.getElement(i));
        }
        SpannableStringBuilder builder = getString(elems, mContext);
        textView.setText(builder);
        // Own messages use the yellow bubble and incoming ones the white bubble.
        textView.setBackgroundResource(msg.isSelf() ? R.mipmap.im_pop_yellow : R.mipmap.im_pop_white);
        parent.addView(textView);
        setTouch(position, msg, mContext, textView);
        setLongClick(position, msg, mContext, textView);

        //自己状态显示
        if (msg.isSelf()) {
            showStatus(msg);
        }
    }

    //表情
    public static SpannableStringBuilder getString(List<TIMElem> elems, Context context) {
        // Element types other than text and face add nothing to the result.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < elems.size(); i++) {
            switch (elems.get(i).getType()) {
                case Text:
                    TIMTextElem textElem = (TIMTextElem) elems.get(i);
                    builder.append(textElem.getText());
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elems.get(i);
                    // The start offset is taken before appending, so the span covers only this
                    // face's placeholder characters.
                    int start = builder.length();
                    try {
                        AssetManager am = context.getAssets();
                        // The asset file is named by the face index; for example, index 12 opens
                        // emoticon/12.gif.
                        InputStream is = am.open(String.format("emoticon/%d.gif", faceElem.getIndex()));
                        if (is != null) {
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            Matrix matrix = new Matrix();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // Both axes are scaled by 2, so a 24x24 frame becomes a 48x48 bitmap.
                            matrix.postScale(2, 2);
                            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                            ImageSpan span = new ImageSpan(context, bitmap1, ImageSpan.ALIGN_BASELINE);
                            // The index digits act as placeholder text under the image span. For
                            // index 12, "12" is appended and the span runs from start to start+2.
                            builder.append(String.valueOf(faceElem.getIndex()));
                            builder.setSpan(span, start, start + countDigits(faceElem.getIndex()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            is.close();
                        }
                    } catch (IOException e) {

                    }
                default:
                    break;
            }

        }
        return builder;
    }

    //数字的位数
    private static int countDigits(int x) {
        // Counts the characters of the decimal form: 7 gives 1 and 123 gives 3. A negative value
        // also counts its minus sign.
        return String.valueOf(x).length();
    }
}
