/*
 * Binds topic search results into rows showing an image, a participant count and a title; tapping
 * a row opens that topic's detail page through TopicItemClickListener. The fallback image comes
 * from the activity's default topic images, picked by each bean's image index.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.base.BaseRvHolder;

class MoreTopicAdapter extends BaseRvAdapter<BaseRvHolder, SearchTopicBean.ListBean> {
    final MoreTopicActivity activity;

    MoreTopicAdapter(MoreTopicActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRvHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRvHolder(mInflater.inflate(R.layout.search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRvHolder holder, int position) {
        SearchTopicBean.ListBean liseBean = mList.get(position);
        ImageView imageView = holder.getImageViewById(R.id.rd_img);
        String url = liseBean.getImageUrl();
        // getImageRes indexes defaultTopicImages, so it must be within that array's bounds; Glide
        // shows that image when the URL fails to load.
        RequestOptions options = RequestOptions.errorOf(activity.defaultTopicImages[liseBean.getImageRes()]);
        Glide.with(mContext).load(url).apply(options).into(imageView);

        String listNum = liseBean.getJoinCount();
        TextView content = holder.getTextViewById(R.id.tv_content);
        // A null join count splits rows by id: id 0 is shown as the create-new-topic entry and any
        // other id as zero participants.
        if (listNum != null) {
            content.setText(listNum + "人参与");
        } else {
            if (liseBean.getId() != 0) {
                content.setText("0人参与");
            } else {
                content.setText("创建新话题");
            }
        }
        holder.setText(R.id.tv_title, liseBean.getTopicName());
        // A new listener on each bind captures this row's bean, so a recycled view opens the topic
        // it now shows.
        holder.getViewById(R.id.rl_layout).setOnClickListener(new TopicItemClickListener(this, liseBean));
    }
}
