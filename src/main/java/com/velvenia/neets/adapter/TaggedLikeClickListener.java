/*
 * Handles a like tap on a note row. A logged-in user likes or unlikes through
 * MyNoteAdapter.sendLike or cancelLike, chosen by the bean's liked flag, and the scale animation
 * starts at once without waiting for the network. A missing or logged-out user is sent to
 * NewLoginActivity for a result instead.
 */
package com.velvenia.neets.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.model.MyNoteBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.SPUtils;

class TaggedLikeClickListener implements View.OnClickListener {
    final MyNoteAdapter adapter;
    final MyNoteBean.NotesBean bean;
    /**
     * The position is passed to sendLike or cancelLike as a string, so 3 becomes "3", while
     * itemIndex is passed separately as an int.
     */
    final int position;
    final int itemIndex;
    /**
     * onClick casts the holder to NoteAdapter.MultiImageViewHolder to reach its like icon and
     * count views, so other holder types fail there.
     */
    final RecyclerView.ViewHolder holder;

    TaggedLikeClickListener(MyNoteAdapter adapter, MyNoteBean.NotesBean bean, int position, int itemIndex, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.itemIndex = itemIndex;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The stored user is read again on every tap, so a login completed after binding takes
        // effect without rebinding.
        User user = SPUtils.getObject(adapter.activity, "user", User.class);
        if (user != null) {
            boolean isLogin = user.isLogin();
            if (isLogin) {
                // 判断是否点赞
                if (bean.getLiked() == 0) {
                    //加上动画，调用点赞接口
                    adapter.sendLike(position + "", bean, itemIndex, ((NoteAdapter.MultiImageViewHolder) holder).likeIconView, ((NoteAdapter.MultiImageViewHolder) holder).likeCountView);
                } else {
                    //加上动画，调用取消点赞的接口
                    adapter.cancelLike(position + "", bean, itemIndex, ((NoteAdapter.MultiImageViewHolder) holder).likeIconView, ((NoteAdapter.MultiImageViewHolder) holder).likeCountView);
                }
                //这个动画不管如网络的返回的结果可以先显示
                Animation animation = AnimationUtils.loadAnimation(adapter.activity, R.anim.scale);
                ((NoteAdapter.MultiImageViewHolder) holder).likeIconView.startAnimation(animation);

            } else {
                //跳转到登录页面
                Intent intent = new Intent(adapter.activity, NewLoginActivity.class);
                // Using startActivityForResult with code 1001 brings the login result back to the
                // activity's onActivityResult.
                adapter.activity.startActivityForResult(intent, 1001);
            }
        } else {
            //跳转到登录页面
            Intent intent = new Intent(adapter.activity, NewLoginActivity.class);
            adapter.activity.startActivityForResult(intent, 1001);
        }
    }
}
