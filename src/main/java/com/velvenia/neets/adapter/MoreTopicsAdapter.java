/*
 * Shows topic chips in one of two modes. In delete mode, every topic chip has a delete icon, and
 * while fewer than mMaxSelect topics are present, one extra slot after them acts as an add button.
 * In the other mode, chips are shown without icons. getItemCount and getItemViewType together
 * decide the slots, and onBindViewHolder styles each slot according to its type. Clicks go to
 * small listener classes built from this adapter and, for chips, the holder.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreTopicsAdapter extends RecyclerView.Adapter<MoreTopicsAdapter.ViewHolder> {
    /**
     * getItemViewType and onBindViewHolder use the plain numbers 1, 2 and 3 rather than these
     * constants, so the values here must not change.
     */
    public static final int TYPE_DELETE = 3;
    public static final int TYPE_HIDE = 1;
    public static final int TYPE_SHOW = 2;
    Context mContext;
    protected onItemClickDeleteListener mItemClickDeleteListener;
    protected OnItemClickListener mItemClickListener;
    List<SearchKeyWord> mTopics = new ArrayList<>();
    /**
     * Upper bound on topics: once it is reached, delete mode stops offering the add slot. It
     * defaults to 5 and is changed by setSelectMax.
     */
    private int mMaxSelect = 5;
    private LayoutInflater mInflater;
    /**
     * Selects the mode, and can also be set through setTypeDelete; changing it does not refresh
     * the list, so callers must notify the adapter themselves.
     */
    public boolean isShowDelete = true;

    /**
     * Called with a topic list; this adapter only stores the listener for its click helpers.
     */
    public interface onItemClickDeleteListener {
        void onItemClickDelete(List<SearchKeyWord> list);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public MoreTopicsAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setSelectMax(int max) {
        this.mMaxSelect = max;
    }

    public void setList(List<SearchKeyWord> list) {
        // Keeps the given list itself rather than a copy and does not notify, so changes show only
        // after the caller refreshes. Null is allowed and gives zero items.
        this.mTopics = list;
    }

    @Override
    public int getItemCount() {
        // Example in delete mode with max 5: three topics give 4 slots, the last being the add
        // button, while five topics give 5 slots and no add button.
        if (this.mTopics != null) {
            if (this.isShowDelete) {
                if (this.mTopics.size() < this.mMaxSelect) {
                    return this.mTopics.size() + 1;
                }
                return this.mTopics.size();
            } else {
                return this.mTopics.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.isShowDelete) {
            // A position equal to the topic count exists only when getItemCount added the extra
            // slot, so it is the add button.
            if (isLastPosition(position)) {
                return 2;
            }
            return 1;
        } else {
            return 3;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.item_more_topic, viewGroup, false));
    }

    // The slot right after the last topic holds the "add topic" button
    private boolean isLastPosition(int position) {
        return position == this.mTopics.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RelativeLayout.LayoutParams lParams;
        // Type 2 is the add button. It reuses the topic text view with another background and
        // hides the delete icon with INVISIBLE, so the icon still takes its space.
        if (getItemViewType(position) == 2) {
            // Margins are set in dp and converted to pixels for each density.
            lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lParams.setMargins(DisplayUtils.dp2px(this.mContext, 13.0f), DisplayUtils.dp2px(this.mContext, 10.0f), 0, DisplayUtils.dp2px(this.mContext, 10.0f));
            viewHolder.mAddTopic.setLayoutParams(lParams);
            viewHolder.mAddTopic.setBackgroundResource(R.drawable.rectangle_add_topic_bg);
            viewHolder.mAddTopic.setText("  #添加话题  ");
            viewHolder.mAddTopic.setOnClickListener(new MoreTopicsAddClickListener(this));
            viewHolder.iv_del.setVisibility(View.INVISIBLE);
        } else if (getItemViewType(position) == 1) {
            // Type 1 is a topic chip in delete mode. Each bind makes the icon visible again,
            // because a recycled add-button holder left it invisible.
            viewHolder.iv_del.setVisibility(View.VISIBLE);
            viewHolder.iv_del.setOnClickListener(new MoreTopicsDeleteClickListener(this, viewHolder));
            lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lParams.setMargins(DisplayUtils.dp2px(this.mContext, 13.0f), DisplayUtils.dp2px(this.mContext, 10.0f), 0, DisplayUtils.dp2px(this.mContext, 10.0f));
            viewHolder.mAddTopic.setLayoutParams(lParams);
            viewHolder.mAddTopic.setBackgroundResource(R.drawable.rectangle_topic_bg);
            // Line breaks are stripped so the chip stays on one line; for example, "a\r\nb"
            // becomes "ab".
            viewHolder.mAddTopic.setText("  #" + this.mTopics.get(position).getTopicName().replaceAll("(\\r\\n|\\r|\\n|\\n\\r)", "") + "  ");
            // Item click listeners are attached only if one was set before this bind, so
            // setOnItemClickListener must be called before rows are bound.
            if (this.mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new MoreTopicsItemClickListener(this, viewHolder));
            }
        } else if (getItemViewType(position) == 3) {
            lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Type 3 chips get a 10dp top margin; only when exactly one topic is shown is a 10dp
            // right margin added as well.
            if (this.mTopics == null || this.mTopics.size() != 1) {
                lParams.setMargins(0, DisplayUtils.dp2px(this.mContext, 10.0f), 0, 0);
            } else {
                lParams.setMargins(0, DisplayUtils.dp2px(this.mContext, 10.0f), DisplayUtils.dp2px(this.mContext, 10.0f), 0);
            }
            viewHolder.mAddTopic.setLayoutParams(lParams);
            viewHolder.iv_del.setVisibility(View.INVISIBLE);
            viewHolder.mAddTopic.setBackgroundResource(R.drawable.rectangle_topic_bg);
            try {
                // Uses single spaces around the text, narrower than the padding in delete mode.
                viewHolder.mAddTopic.setText(" #" + this.mTopics.get(position).getTopicName().replaceAll("(\\r\\n|\\r|\\n|\\n\\r)", "") + " ");
            } catch (Exception e) {
            }
            if (this.mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new MoreTopicsHolderClickListener(this, viewHolder));
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemClickDeleteListener(onItemClickDeleteListener listener) {
        this.mItemClickDeleteListener = listener;
    }

    public void setTypeDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_del)
        ImageView iv_del;
        @BindView(R.id.tv_add_topic)
        TextView mAddTopic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
