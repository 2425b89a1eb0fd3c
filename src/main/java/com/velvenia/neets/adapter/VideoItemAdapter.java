/*
 * Shows a list of videos in a RecyclerView, one row for each entry of the list passed to the
 * constructor, which is kept by reference. Each bind fills the title with the current keyword
 * highlighted in red, plus rating, episode count, release info, hot count and poster. It then
 * picks the subscribed or unsubscribed icon and label from the video's op state and attaches a
 * VideoItemClickListener to the right-hand area. setKeyWord only stores the keyword, so rows use
 * it the next time they are bound.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.Video;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SpannedUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class VideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor always replaces this empty list with the caller's list, and getItemCount
     * reads whatever list that is.
     */
    private ArrayList<Video> videos = new ArrayList<>();
    private Context context;
    private String keyword;

    public VideoItemAdapter(ArrayList<Video> videoList, Context context) {
        this.videos = videoList;
        this.context = context;
   }

    /**
     * No notify call is made here, so rows already on screen keep their old highlight until they
     * are rebound.
     */
    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent with attachToRoot false, so the parent's layout
        // params apply while the RecyclerView itself adds the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_listview_item, viewGroup, false);
        return new VideoItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder videoItemViewHolder, int i) {
        // Rows are recycled, so every bind rewrites each text field, including the fallback values
        // below, to avoid showing an earlier video's data.
        Video video = videos.get(i);
        ((VideoItemViewHolder) videoItemViewHolder).titleText.setText(SpannedUtil.getTitle(video.getTitle(), keyword, "#D91515"));
        ((VideoItemViewHolder) videoItemViewHolder).ratingText.setText(video.getRating());
        ((VideoItemViewHolder) videoItemViewHolder).episodesCountText.setText("共" + video.getEpisodesCount() + "集");
        ((VideoItemViewHolder) videoItemViewHolder).pubInfoText.setText(video.getMainlandPubdate());
        // An empty hot value shows "0" instead of leaving the row's previous count.
        if (StringUtil.isNotEmpty(video.getHot())) {
            ((VideoItemViewHolder) videoItemViewHolder).subscribeNumText.setText(video.getHot());
        } else {
            ((VideoItemViewHolder) videoItemViewHolder).subscribeNumText.setText("0");
        }
        // The poster is loaded through the shared GlideCacheUtil instance only when the photo URL
        // has text.
        if (!TextUtils.isEmpty(video.getPhoto())){
            GlideCacheUtil.getInstance().loadImageNoCorner(context, video.getPhoto(), ((VideoItemViewHolder) videoItemViewHolder).videoLogoImage);
        }
        // Op state "0" marks a followed video, shown with the selected icon and 已追. Any other
        // value, including empty or null, shows the normal icon and 追剧. The click listener below
        // receives this video, the context and the position.
        if (StringUtil.isNotEmpty(video.getOpState()) && video.getOpState().equals("0")) {
            ((VideoItemViewHolder) videoItemViewHolder).subscribeImage.setBackgroundResource(R.mipmap.common_subcriber_selected);
            ((VideoItemViewHolder) videoItemViewHolder).describeText.setText("已追");
        } else {
            ((VideoItemViewHolder) videoItemViewHolder).subscribeImage.setBackgroundResource(R.mipmap.common_subcriber_normal);
            ((VideoItemViewHolder) videoItemViewHolder).describeText.setText("追剧");
        }
        ((VideoItemViewHolder) videoItemViewHolder).rightLayout.setOnClickListener(new VideoItemClickListener(video, context, i));

        // Only the last row hides the divider. With 3 videos, i = 2 gives i + 1 == 3 and hides it,
        // while rows 0 and 1 show it.
        if (i + 1 == videos.size()) {
            ((VideoItemViewHolder) videoItemViewHolder).deliveryView.setVisibility(View.GONE);
        } else {
            ((VideoItemViewHolder) videoItemViewHolder).deliveryView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * An item's id equals its position, so the id changes whenever the item moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Looks up each child view once per row so that binds can reuse the references. Any id missing
     * from video_listview_item leaves its field null.
     */
    static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView videoLogoImage;
        TextView titleText;
        TextView ratingText;
        TextView episodesCountText;
        TextView describeText;
        TextView pubInfoText;
        TextView subscribeNumText;
        ImageView subscribeImage;
        LinearLayout rightLayout;
        View deliveryView;

        public VideoItemViewHolder(View view) {
            super(view);
            videoLogoImage = (RoundedImageView) view.findViewById(R.id.videoLogoImageView);
            titleText = (TextView) view.findViewById(R.id.titleTextView);
            ratingText = (TextView) view.findViewById(R.id.ratingTextView);
            subscribeNumText = (TextView) view.findViewById(R.id.subscribeNumTextView);
            pubInfoText = view.findViewById(R.id.pubInfoTextView);
            episodesCountText = (TextView) view.findViewById(R.id.episodesCountTextView);
            subscribeImage = view.findViewById(R.id.image_subscribe);
            rightLayout = view.findViewById(R.id.linearLayout_right);
            describeText = view.findViewById(R.id.tv_describe_confirm);
            deliveryView = view.findViewById(R.id.view_delive);
        }
    }
}
