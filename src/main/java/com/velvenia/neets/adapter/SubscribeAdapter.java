/*
 * Lists subscribed videos as at most ten cover rows, followed by a show-more row that shows the
 * total count. addVideoList trims the list, appends a marker Video titled "SubsecriAdapter" and
 * stores the result. getItemViewType maps the marker to type 2 and everything else to type 1, and
 * onCreateViewHolder inflates the matching layout. Video rows send taps to
 * SubscribeItemClickListener, and the show-more row sends them to SubscribeMoreClickListener,
 * which uses userId to pick the target screen.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.model.Video;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的订阅 适配器
 */
public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;

    /**
     * Count string from the caller; it appears on the show-more row followed by the suffix "条内容".
     */
    private String total;
    ArrayList<Video> videos;
    String userId;  //察看某人订阅列表  拿到该用户userId

    /**
     * Leaves userId null, so the show-more row opens AllSubscribeActivity.
     */
    public SubscribeAdapter(Activity activity) {
        this.activity = activity;

    }
    public SubscribeAdapter(Activity activity,String userid) {
        this.activity = activity;
        this.userId=userid;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // View types come from getItemViewType: 1 for videos and 2 for the marker.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_item_activty, parent, false);
                VideoViewHolder subscribeViewHolder = new VideoViewHolder(view);
                holder = subscribeViewHolder;
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_item2_activty, parent, false);
                ShowMoreViewHolder subscribeViewHolder2 = new ShowMoreViewHolder(view);
                holder = subscribeViewHolder2;
                break;
            default:
                return null;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            Video video = videos.get(position);
            if (!video.getTitle().equals("SubsecriAdapter")) {
                String title = video.getTitle();
                ((VideoViewHolder) holder).nameView.setText(title);
                // photos holds a JSON object whose "large" entry is used as the cover URL.
                String photos = video.getPhotos();
                Log.i("TAG", "onBindViewHolder: =======" + photos);
                // If the JSON is malformed or has no "large" key, the stack trace is printed and
                // no cover is loaded, but the title and subtype still bind.
                try {
                    JSONObject object = new JSONObject(photos);
                    String medium = object.getString("large");
                    Glide.with(activity).load(medium).into(((VideoViewHolder) holder).coverImage);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((VideoViewHolder) holder).titleView.setText(video.getSubTypeTxt());
                ((VideoViewHolder) holder).itemView.setOnClickListener(new SubscribeItemClickListener(SubscribeAdapter.this, holder));
            }
        } else if (holder instanceof ShowMoreViewHolder) {
            // The show-more row always shows the same bundled image. Its count comes from total;
            // for example, "25" is shown as "25条内容".
            Drawable accent_pressed = activity.getResources().getDrawable(R.mipmap.chakanall);
            ((ShowMoreViewHolder) holder).coverImage.setImageDrawable(accent_pressed);
            ((ShowMoreViewHolder) holder).nameView.setText("查看更多");
            ((ShowMoreViewHolder) holder).countView.setText(total + "条内容");
            ((ShowMoreViewHolder) holder).itemView.setOnClickListener(new SubscribeMoreClickListener(SubscribeAdapter.this));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows until addVideoList runs.
        return videos == null ? 0 : videos.size();
    }

    /**
     * Works on the caller's list in place instead of making a copy.
     */
    public void addVideoList(ArrayList<Video> videoList, String total) {
        this.total = total;
        // keep the first 10 entries and append a "show more" marker item
        if (videoList.size() >= 10) {
            // Removes index 10 repeatedly, and i-- keeps i at 10 so each later element moves into
            // that slot. For example, 14 entries lose four, leaving 10, and the marker makes 11
            // rows. A list of exactly 10 also gets the marker, while 9 or fewer stay unchanged.
            for (int i = 10; i < videoList.size(); i++) {
                videoList.remove(i);
                i--;
            }
            Video video = new Video();
            video.setTitle("SubsecriAdapter");
            videoList.add(video);
        }
        videos = videoList;
        // A full refresh is used because both the row count and the view types can change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // getTitle() is dereferenced for every item, so each video needs a non-null title.
        if (videos.get(position).getTitle().equals("SubsecriAdapter")) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Cover, name and subtype views for a video row.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RoundedImageView coverImage;
        public TextView nameView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            coverImage = (RoundedImageView) itemView.findViewById(R.id.my_rounded_img);
            nameView = (TextView) itemView.findViewById(R.id.vieo_name);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Image, label and count views for the show-more row.
     */
    static class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView coverImage;
        public TextView nameView;
        public TextView countView;

        public ShowMoreViewHolder(View itemView) {
            super(itemView);
            coverImage = (RoundedImageView) itemView.findViewById(R.id.my_rounded_img);
            nameView = (TextView) itemView.findViewById(R.id.vieo_name);
            countView = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }


}
