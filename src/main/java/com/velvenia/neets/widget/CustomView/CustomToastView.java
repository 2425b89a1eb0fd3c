/*
 * Shows a toast with a custom layout near the bottom of the screen: showToast shows a short text
 * layout and showImgToast shows a long image layout. Both are drawn at 70% opacity, 300 pixels
 * above the bottom edge.
 */
package com.velvenia.neets.widget.CustomView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvenia.neets.R;

/**
 * 描述:自定义toast
 */

public class CustomToastView {
    /**
     * Not assigned; each call uses its own local view.
     */
    private static TextView mTextView;
    public static void showToast(Context context, String message) {
        // With a null context nothing is shown.
        if(context==null){
            return;
        }
        View toastLayout = LayoutInflater.from(context).inflate(R.layout.toast, null);
        // Alpha applies to the whole layout, text included.
        toastLayout.setAlpha(0.7f);
        TextView mTextView = (TextView) toastLayout.findViewById(R.id.tv_conent);
        mTextView.setText(message);
        Toast toast=new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        // The y offset moves the toast 300 pixels up from the bottom edge.
        toast.setGravity(Gravity.BOTTOM,0,300);
        toast.show();
    }

    /**
     * The image layout must also contain a tv_conent text view, because the message is set on it.
     */
    public static void showImgToast(Context context,String message){
        View toastLayout = LayoutInflater.from(context).inflate(R.layout.image_toast, null);
        toastLayout.setAlpha(0.7f);
        TextView mTextView = (TextView) toastLayout.findViewById(R.id.tv_conent);
        mTextView.setText(message);
        Toast toast=new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.setGravity(Gravity.BOTTOM,0,300);
        toast.show();
    }
}
