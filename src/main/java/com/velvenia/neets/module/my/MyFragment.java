/*
 * initView looks up the three header views once, sends every entry's clicks to onClick and
 * subscribes to EventBus. showUser redraws the header from the stored "user" object and the login
 * flag kept through SPUtils. It runs from initView, onResume, onHiddenChanged when the tab is
 * shown, and each of the three account events. onDestroyView drops the subscription, so events
 * arrive only while the view exists. onClick checks the same login flag before it opens any
 * account entry.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.model.event.LoginOutEvent;
import com.velvenia.neets.model.event.LoginSuccessEvent;
import com.velvenia.neets.model.event.UserInfoEditSuccessEvent;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.BindAccountActivity;
import com.velvenia.neets.module.mvp.base.BaseFragment;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.widget.CustomView.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的 tab: the signed-in user's avatar, nickname and sign (a sign-in prompt when nobody is
 * signed in), and the entries to the profile, footprints, account binding, market, invite, contact,
 * about and settings screens. Profile, footprints, account binding, market and invite belong to an
 * account, so they ask for sign-in first. The summary is read again whenever the tab shows or the
 * user changes.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * These fields are null until initView runs, and showUser checks nicknameText for that case
     * before it touches any of them.
     */
    CircleImageView avatarImage;
    TextView nicknameText;
    TextView signText;

    @Override
    protected int getContentView() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        avatarImage = view.findViewById(R.id.my_avatar);
        nicknameText = view.findViewById(R.id.my_nickname);
        signText = view.findViewById(R.id.my_sign);
        // Each id gets this fragment as its click listener, so each must exist in fragment_my. A
        // missing one makes findViewById return null, and setOnClickListener on that null throws.
        int[] entries = {R.id.my_user_layout, R.id.my_footprint, R.id.my_bind_account, R.id.my_market,
                R.id.my_invite, R.id.my_contact, R.id.my_about, R.id.my_setting};
        for (int id : entries) {
            view.findViewById(id).setOnClickListener(this);
        }
        // EventBus throws when a subscriber that is already registered registers again, and this
        // check guards against a repeated initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showUser();
    }

    /**
     * onResume covers the return from another activity, for example after editing the profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    /**
     * onResume is not called when the fragment is only hidden and shown again by a transaction, so
     * the refresh is repeated here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    void showUser() {
        if (nicknameText == null) {
            return;
        }
        // The object is read before the login check, but only the signed-in branch uses it, so the
        // login flag alone picks the branch.
        User user = SPUtils.getObject(getActivity(), "user", User.class);
        if (SPUtils.isLogin(getActivity())) {
            nicknameText.setText(user.getNickName());
            // An empty or null sign shows the stock line in its place.
            signText.setText(TextUtils.isEmpty(user.getSign()) ? "这个人太懒，什么也没留下~" : user.getSign());
            // When the avatar URL is empty, the image view is not touched.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(avatarImage);
            }
        } else {
            nicknameText.setText("登录/注册");
            signText.setText("登录后可同步足迹和清单");
            // The signed-out branch always resets the image, so a previous user's picture is
            // replaced.
            avatarImage.setImageResource(R.mipmap.my_avatar_default);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        boolean login = SPUtils.isLogin(getActivity());
        // A signed-out user who taps one of these five account entries goes to sign-in, and the
        // tap ends there. Contact, about and setting open in either state.
        if (!login && (id == R.id.my_user_layout || id == R.id.my_footprint || id == R.id.my_bind_account || id == R.id.my_market || id == R.id.my_invite)) {
            IntentJump.goLoginActivity(getActivity());
            return;
        }
        switch (id) {
            case R.id.my_user_layout:
                Intent intent = new Intent(getActivity(), UserInfoDetailActivity.class);
                // The detail screen gets the stored user object, read again at the time of the
                // click, as its "user" extra.
                intent.putExtra("user", SPUtils.getObject(getActivity(), "user", User.class));
                startActivity(intent);
                break;
            case R.id.my_footprint:
                IntentJump.goFootPrint(getActivity());
                break;
            case R.id.my_bind_account:
                startActivity(new Intent(getActivity(), BindAccountActivity.class));
                break;
            case R.id.my_market:
                startActivity(new Intent(getActivity(), MarketActivity.class));
                break;
            case R.id.my_invite:
                startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                break;
            case R.id.my_contact:
                startActivity(new Intent(getActivity(), ContactDeveloperActivity.class));
                break;
            case R.id.my_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.my_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * All three handlers run on the main thread and redraw the header from storage. None of them
     * reads the event object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSuccessEvent event) {
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginOut(LoginOutEvent event) {
        showUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInfoEditSuccess(UserInfoEditSuccessEvent event) {
        showUser();
    }
}
