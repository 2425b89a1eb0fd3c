/*
 * Presents a more-options overlay for a video and shows itself at the end of its constructor, so
 * creating one also displays it. The constructor inflates the layout and sets the badge and switch
 * rows from its flags. It gives each option row a listener that holds this window plus whatever
 * data that option needs, then animates the content in and places the window above the bottom bar.
 * dismissPop plays the hide animations and closes the window. showdialog opens a confirm/cancel
 * PlayVideoDialog whose button listeners also receive this window.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.velvenia.neets.R;
import com.velvenia.neets.util.DimenUtil;
import com.velvenia.neets.util.DisplayUtils;
import com.velvenia.neets.widget.PlayVideoDialog;

public class PlayVideoPopWindow extends PopupWindow {

    /**
     * Kept so that dismissPop, hideWithAnimation and showdialog can load animations and build the
     * dialog after construction.
     */
    Context context;
    String url;

    LinearLayout contentLayout;//内容区域
    View transView;//透明区域


    public PlayVideoPopWindow(Context context, View bottmbarLayout, String url, boolean badgeIamge, boolean isWebs, final String itemId, final String resourceId, final String linkType, final String domainName, final int vip) {
        this.context = context;
        this.url = url;

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_video_more_dialog, null);

        transView = view.findViewById(R.id.trans_view);
        contentLayout = view.findViewById(R.id.ll_content);
        final ImageView badge = view.findViewById(R.id.badge_iamge);
        // When the flag is set, the badge is made visible and a CountDownHideTimer is started with
        // 2000, 1000 and the badge view.
        if(badgeIamge==true){
            badge.setVisibility(View.VISIBLE);
            CountDownHideTimer timer = new CountDownHideTimer(this,2000,1000,badge);
            timer.start();
        }
        LinearLayout ll_copylink = view.findViewById(R.id.ll_copylink);
        ll_copylink.setOnClickListener(new CopyLinkClickListener(this,url,context));
        LinearLayout ll_browser = view.findViewById(R.id.ll_browser);
        ll_browser.setOnClickListener(new ShowDialogClickListener(this,url));
        LinearLayout ll_questions = view.findViewById(R.id.ll_questions);
        ll_questions.setOnClickListener(new ProblemClickListener(this,context));
        RelativeLayout rl_setup = view.findViewById(R.id.rl_setup);
        rl_setup.setOnClickListener(new SettingClickListener(this,context,badgeIamge));
        LinearLayout ll_switch = view.findViewById(R.id.ll_switch);
        // The row is only made visible when isWebs is true, but its listener is attached either
        // way.
        if(isWebs==true) {
            ll_switch.setVisibility(View.VISIBLE);
        }
        ll_switch.setOnClickListener(new DownloadClickListener(this,context));
        LinearLayout btn_report = view.findViewById(R.id.btn_report);
        btn_report.setOnClickListener(new ReportClickListener(this,context,itemId,resourceId,linkType,domainName,vip));

        // Setting a click listener makes the content clickable, so taps on it are consumed there
        // rather than by itemView, whose listener closes the window.
        contentLayout.setOnClickListener(new EmptyClickListener(this));

        RelativeLayout item_view = view.findViewById(R.id.itemView);
        item_view.setOnClickListener(new DismissClickListener(this));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is the screen height passed through dp2px. With clipping disabled, the window
        // may reach beyond the screen.
        setHeight(DisplayUtils.dp2px(context, DimenUtil.getScreenHeight(context)));
        setClippingEnabled(false);

        int[] location = new int[2];
        bottmbarLayout.getLocationOnScreen(location);//获取屏幕的绝对位置
        transView.setVisibility(View.VISIBLE);
        contentLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_show_anim));
        transView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.show));


        // The y offset subtracts the window's own height, so the window's bottom edge lands on the
        // bar's top edge. For example, a bar at y 1800 with a 2400px window gives y = -600.
        showAtLocation(bottmbarLayout, Gravity.NO_GRAVITY, location[0], location[1] - DisplayUtils.dp2px(context, DimenUtil.getScreenHeight(context)));
    }


    /**
     * 关闭弹窗
     */
    public void dismissPop() {
        // Both hide animations are started, and then dismiss runs immediately without waiting for
        // them to finish.
        hideWithAnimation(contentLayout, transView);
        dismiss();
    }


    /**
     * 动画隐藏内容区域，渐隐透明区域
     */
    final void hideWithAnimation(LinearLayout ll_content, View trans_view) {
        ll_content.startAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_hide_anim));
        trans_view.startAnimation(AnimationUtils.loadAnimation(context,R.anim.hide));
        // Set GONE right after its fade starts. Only the constructor makes it visible again.
        trans_view.setVisibility(View.GONE);
    }

    /**
     * 显示自定义dialog
     */
    public void showdialog(){
        // Both button listeners receive this window and the dialog, so they have access to both.
        final PlayVideoDialog selfDialog = new PlayVideoDialog(context);//创建Dialog
        selfDialog.setYesOnclickListener("确定", new DialogYesClickListener(this,selfDialog));//设置确认按钮
        selfDialog.setNoOnclickListener("取消", new NoDialogClickListener(this,selfDialog));//设置取消按钮
        selfDialog.show();
    }

}
