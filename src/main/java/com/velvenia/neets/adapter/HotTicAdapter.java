/*
 * Shows hot topics in a RecyclerView. addData swaps in the whole keyword list, and each bind fills
 * one row with the topic image, the title and a participant line, then attaches a
 * HotTicClickListener to the row container. Rows without an image URL get a random built-in icon,
 * so the same row can show a different icon after each rebind. Until addData is called, the
 * adapter shows no rows.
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

public class HotTicAdapter extends RecyclerView.Adapter<HotTicAdapter.HotTicViewHolder> {

    /**
     * Kept as the reference given to addData; null means zero rows.
     */
    private List<SearchKeyWord> keywords;
    /**
     * Public so HotTicClickListener can reach it; it is set through setAdapterClickListener.
     */
    public  AdapterClickListener     adapterClickListener;
    private Activity                 activity;
    /**
     * Eight placeholder icons, indexed by the random pick in onBindViewHolder.
     */
    private int[]                    iconResIds = new int[]{R.mipmap.one, R.mipmap.two, R.mipmap.three, R.mipmap.four,
            R.mipmap.five, R.mipmap.six, R.mipmap.seven,
            R.mipmap.nice};

    public HotTicAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addData(List<SearchKeyWord> searchKeyWords) {
        // The new list replaces the old one entirely, and the full refresh rebinds every row;
        // passing null empties the view.
        keywords = searchKeyWords;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotTicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        HotTicViewHolder hotTicViewHolder = new HotTicViewHolder(view);
        return hotTicViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotTicViewHolder holder, int position) {

        SearchKeyWord searchKeyWord = keywords.get(position);
        String imageUrl = searchKeyWord.getImageUrl();
        String title = searchKeyWord.getTopicName();
        // Removes line breaks so the title stays on one line, e.g. "a\r\nb" becomes "ab".
        title = title.replaceAll("(\\r\\n|\\r|\\n|\\n\\r)", "");
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(activity).load(imageUrl).into(holder.image);
        } else {
            // no cover image: pick one of the built-in placeholder icons
            Random random = new Random();
            // nextInt(8) returns 0 to 7, which matches the eight entries of iconResIds, so the
            // index is always in range.
            int i = random.nextInt(8);
            holder.image.setImageResource(iconResIds[i]);
        }

        // The participant line has three cases. A join count such as "15" is shown with the
        // participant suffix. Without a count, a non-zero id shows a zero count, and id 0 shows
        // the new-topic text.
        String joinCount = searchKeyWord.getJoinCount();
        if (joinCount != null) {
            holder.content.setText(joinCount + "人参与");
        } else {
            int id = searchKeyWord.getId();
            if (id != 0) {
                holder.content.setText("0人参与");
            } else {
                holder.content.setText("创建新话题");
            }

        }
        holder.title.setText(title);

        // A new listener is built on every bind, so it carries the keyword for this position and
        // not one left over from a recycled row.
        holder.container.setOnClickListener(new HotTicClickListener(this, searchKeyWord));
    }

    @Override
    public int getItemCount() {
        return keywords == null ? 0 : keywords.size();
    }

    public void setAdapterClickListener(AdapterClickListener adapterClickListener) {
        this.adapterClickListener = adapterClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        SearchKeyWord searchKeyWord = keywords.get(position);
        return super.getItemViewType(position);
    }

    /**
     * Holds the four views of the search_item layout, looked up once per inflated row.
     */
    static class HotTicViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView image;
        private TextView         title, content;
        private RelativeLayout   container;

        public HotTicViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.rd_img);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            container = itemView.findViewById(R.id.rl_layout);
        }
    }
}
