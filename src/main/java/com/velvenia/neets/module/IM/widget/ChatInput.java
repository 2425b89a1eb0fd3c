package com.velvenia.neets.module.IM.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.interfaces.ChatView;

/**
 * 聊天输入栏：文字输入和发送、选图片、切换到按住说话
 */
public class ChatInput extends LinearLayout implements View.OnClickListener, View.OnTouchListener {

    public enum InputMode {
        /**
         * 打字，弹出键盘
         */
        TEXT,
        /**
         * 按住说话
         */
        VOICE,
        /**
         * 收起键盘
         */
        NONE
    }

    private final EditText editText;
    private final TextView btnVoice;
    private final TextView voicePanel;
    private ChatView chatView;
    private InputMode inputMode = InputMode.NONE;

    /**
     * The im_chat_input layout must contain input, btn_voice, voice_panel, btn_image and btn_send.
     * If one is missing, setting its listener throws.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_chat_input, this);
        editText = findViewById(R.id.input);
        btnVoice = findViewById(R.id.btn_voice);
        voicePanel = findViewById(R.id.voice_panel);
        editText.setOnClickListener(this);
        btnVoice.setOnClickListener(this);
        findViewById(R.id.btn_image).setOnClickListener(this);
        findViewById(R.id.btn_send).setOnClickListener(this);
        voicePanel.setOnTouchListener(this);
    }

    /**
     * Must be set before the user can tap or press: clicks and touches call chatView without a
     * null check.
     */
    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /**
     * Only TEXT shows the keyboard. VOICE and NONE both hide it, and only VOICE swaps the text box
     * for the voice panel.
     */
    public void setInputMode(InputMode mode) {
        inputMode = mode;
        editText.setVisibility(mode == InputMode.VOICE ? GONE : VISIBLE);
        voicePanel.setVisibility(mode == InputMode.VOICE ? VISIBLE : GONE);
        btnVoice.setText(mode == InputMode.VOICE ? "键盘" : "语音");
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == InputMode.TEXT) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input:
                setInputMode(InputMode.TEXT);
                break;
            case R.id.btn_voice:
                // Toggles between voice and typing, so leaving VOICE opens the keyboard, and from
                // NONE or TEXT it goes to VOICE.
                setInputMode(inputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE);
                break;
            case R.id.btn_image:
                chatView.sendImage();
                break;
            case R.id.btn_send:
                chatView.sendText();
                break;
            default:
                break;
        }
    }

    /**
     * 按住说话：按下开始录音，松开（或被打断）结束并发送
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                voicePanel.setText("松开 结束");
                chatView.startSendVoice();
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL ends the recording too, so a parent taking over the gesture still stops and
            // sends instead of recording on.
            case MotionEvent.ACTION_CANCEL:
                voicePanel.setText("按住 说话");
                chatView.endSendVoice();
                break;
            default:
                break;
        }
        // Consuming every event keeps UP and CANCEL coming to this view after a DOWN.
        return true;
    }
}
