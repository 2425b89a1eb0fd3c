/*
 * Shows search keyword topics, each with an image, a title without line breaks and a
 * participant-count line. addData replaces the whole list. Each row's click listener gets this
 * adapter and the row's SearchKeyWord, and reaches adapterClickListener through the adapter.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Random;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    /**
     * Eight fallback images; their count must match the bound passed to nextInt in
     * onBindViewHolder.
     */
    private int[] defaultImages = {R.mipmap.one, R.mipmap.two, R.mipmap.three, R.mipmap.four, R.mipmap.five, R.mipmap.six, R.mipmap.seven, R.mipmap.nice};
    private List<SearchKeyWord> keyWords;
    private Activity activity;
    public AdapterClickListener adapterClickListener;

    public SearchAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(List<SearchKeyWord> list) {
        keyWords = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        SearchViewHolder searchViewHolder = new SearchViewHolder(view);
        return searchViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, final int position) {
        SearchKeyWord searchKeyWord = keyWords.get(position);
        String imgUrl = searchKeyWord.getImageUrl();
        String keyWord = searchKeyWord.getTopicName();
        // Removes every CR and LF so a title that contains "\r\n" stays on one line; a null topic
        // name throws here.
        keyWord = keyWord.replaceAll("(\\r\\n|\\r|\\n|\\n\\r)", "");
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(activity).load(imgUrl).into(holder.imageView);
        } else {
            Random random = new Random();
            // nextInt(8) returns 0 to 7, a valid index into the eight-element array. The draw is
            // made on every bind, so a row without an image may show a different picture each time
            // it is rebound.
            int rom = random.nextInt(8);
            holder.imageView.setImageResource(defaultImages[rom]);
        }
        holder.titleView.setText(keyWord);
        String joinStaff = searchKeyWord.getJoinCount();//参与人数
        // A count such as "12" shows as "12人参与". A null count, or the create-topic marker text,
        // falls through to the id check.
        if (joinStaff != null && !joinStaff.equals("创建新话题")) {
            holder.contentView.setText(joinStaff + "人参与");
        } else {
            // A non-zero id marks an existing topic with no count, shown as zero participants; id
            // 0 marks an entry that offers to create a new topic.
            if (searchKeyWord.getId() != 0) {
                holder.contentView.setText("0人参与");
            } else {
                holder.contentView.setText("创建新话题");
            }
        }
        holder.itemLayout.setOnClickListener(new SearchKeywordClickListener(this,searchKeyWord));
    }

    @Override
    public int getItemCount() {
        return keyWords == null ? 0 : keyWords.size();
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView imageView;
        private TextView titleView;
        private TextView contentView;
        private RelativeLayout itemLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.rd_img);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            itemLayout = itemView.findViewById(R.id.rl_layout);
        }
    }
}
