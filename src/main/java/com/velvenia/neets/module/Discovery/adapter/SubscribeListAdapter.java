/*
 * Builds a sectioned list: recently watched items come first, then subscribed items, each section
 * under a title row. It ends with a tail tile that opens the full subscription screen, or an
 * empty-state tile when there are no subscriptions. getItemCount and getItemViewType derive the
 * row layout from the sizes of recentlyList and subscribeList. onBindViewHolder maps each adapter
 * position back into displayList, which holds the recent items first and the subscriptions after
 * them. Row clicks go through small listener classes that call back into goToItemDetail, delete
 * and recentlyWatch. A successful delete removes the entry from displayList and recentlyList
 * together, so both must stay index-aligned at the front.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.constant.ResourceConstants;
import com.velvenia.neets.http.HttpRequest;
import com.velvenia.neets.module.Discovery.model.SubScribeBean;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubscribeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This field holds the caller's list itself, so the delete callback's removals show up there
     * too. Its size drives the row layout.
     */
    List<SubScribeBean.ListBean> recentlyList = new ArrayList<>();
    /**
     * After construction only its size is read; getItemCount caps the rows shown at eight.
     */
    private List<SubScribeBean.ListBean> subscribeList = new ArrayList<>();
    /**
     * Recent item i sits at index i, and subscription j sits at index recentlyList.size() + j.
     */
    ArrayList<SubScribeBean.ListBean> displayList = new ArrayList<>();
    /**
     * This value is passed unchanged into the DeleteRecentlyVideoEvent posted after a successful
     * delete.
     */
    int type;
    /**
     * This number is shown on the tail tile with a fixed suffix; it does not affect the row count.
     */
    private int total;
    Context context;

    public SubscribeListAdapter(Context context, List<SubScribeBean.ListBean> recentlyList, List<SubScribeBean.ListBean> subscribeList, int total, int type) {
        this.total = total;
        this.type = type;
        this.context = context;
        this.recentlyList = recentlyList;
        this.subscribeList = subscribeList;
        // The order matters: binding reads recent items from the front of displayList and
        // subscriptions after them.
        displayList.addAll(recentlyList);
        displayList.addAll(subscribeList);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a section title, 2 is a drama card (also used for the tail tile), and 3 is the
        // empty-state tile; getItemViewType returns only these three.
        switch (viewType) {
            case 1:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_view_title, parent, false));
            case 2:
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.discovery_drama_item, parent, false));
            case 3:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribe_empty, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubscribeListAdapter.TitleViewHolder) {
            // Only row 0 uses the recent-items icons, and only when recent items exist. Any other
            // title row shows the subscription icons.
            if (position == 0) {
                if (recentlyList.size() > 0) {
                    ((SubscribeListAdapter.TitleViewHolder) holder).typeImage.setImageResource(R.mipmap.icon_guankan);
                    ((SubscribeListAdapter.TitleViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_recently);
                } else {
                    ((SubscribeListAdapter.TitleViewHolder) holder).typeImage.setImageResource(R.mipmap.icon_zhui);
                    ((SubscribeListAdapter.TitleViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_zj);
                }
            } else {
                ((SubscribeListAdapter.TitleViewHolder) holder).typeImage.setImageResource(R.mipmap.icon_zhui);
                ((SubscribeListAdapter.TitleViewHolder) holder).tagImage.setImageResource(R.mipmap.icon_zj);
            }
        } else if (holder instanceof SubscribeListAdapter.DramaViewHolder) {
            // Positions 1 through recentlyList.size() are recent items with a delete button, the
            // last position is the tail tile, and every other card is a subscription. Example with
            // 2 recent items and 3 subscriptions: 0 title, 1-2 recent, 3 title, 4-6 subscriptions,
            // 7 tail tile.
            if (position <= recentlyList.size()) {
                // The delete and cover listeners capture this position, which
                // DeleteResponseCallback turns back into an index by subtracting one.
                SubScribeBean.ListBean bean = displayList.get(position - 1);
                ((SubscribeListAdapter.DramaViewHolder) holder).titleText.setText(bean.getTitle());
                // A photo URL that StringUtil.isNotEmpty accepts is loaded through the cached
                // Glide helper; otherwise the default cover is shown.
                if (StringUtil.isNotEmpty(bean.getPhoto())) {
                    GlideCacheUtil.getInstance().loadimage(context,bean.getPhoto(), ((SubscribeListAdapter.DramaViewHolder) holder).coverImage);
                } else {
                    ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setImageResource(R.mipmap.bg_default);
                }
                ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setVisibility(View.VISIBLE);
                ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setText(bean.getText(bean));
                ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setText("");
                ((SubscribeListAdapter.DramaViewHolder) holder).countText.setVisibility(View.GONE);
                ((SubscribeListAdapter.DramaViewHolder) holder).deleteImage.setVisibility(View.VISIBLE);
                ((SubscribeListAdapter.DramaViewHolder) holder).deleteImage.setOnClickListener(new DeleteClickListener(this, bean, position));
                ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setOnClickListener(new RecentlyWatchClickListener(this, bean, position));
            } else if (position == getItemCount() - 1) {
                ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setImageResource(R.mipmap.icon_drama_item_more);
                ((SubscribeListAdapter.DramaViewHolder) holder).countText.setVisibility(View.VISIBLE);
                ((SubscribeListAdapter.DramaViewHolder) holder).countText.setText(total + "条内容");
                ((SubscribeListAdapter.DramaViewHolder) holder).titleText.setText("");
                ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setVisibility(View.GONE);
                ((SubscribeListAdapter.DramaViewHolder) holder).deleteImage.setVisibility(View.GONE);
                ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setOnClickListener(new MoreClickListener(this));
            } else {
                // With recent items present, two title rows precede the subscription cards, so
                // position - 2 lands on the right index: with 2 recent items, position 4 reads
                // index 2. The delete button is hidden explicitly because a recycled holder may
                // come from a recent row that showed it.
                if (recentlyList.size() > 0) {
                    SubScribeBean.ListBean bean = displayList.get(position - 2);
                    ((SubscribeListAdapter.DramaViewHolder) holder).titleText.setText(bean.getTitle());
                    if (StringUtil.isNotEmpty(bean.getPhoto())) {

                        GlideCacheUtil.getInstance().loadimage(context,bean.getPhoto(), ((SubscribeListAdapter.DramaViewHolder) holder).coverImage);
                    } else {
                        ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setImageResource(R.mipmap.bg_default);
                    }
                    ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setVisibility(View.VISIBLE);
                    ((SubscribeListAdapter.DramaViewHolder) holder).countText.setVisibility(View.GONE);
                    ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setText(bean.getText(bean));
                    ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setText("");
                    ((SubscribeListAdapter.DramaViewHolder) holder).deleteImage.setVisibility(View.GONE);
                    ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setOnClickListener(new RecentItemClickListener(this, bean));
                } else {
                    // With no recent items only one title precedes the cards, so position 1 maps
                    // to index 0.
                    SubScribeBean.ListBean bean = displayList.get(position - 1);
                    ((SubscribeListAdapter.DramaViewHolder) holder).titleText.setText(bean.getTitle());
                    if (StringUtil.isNotEmpty(bean.getPhoto())) {

                        GlideCacheUtil.getInstance().loadimage(context,bean.getPhoto(), ((SubscribeListAdapter.DramaViewHolder) holder).coverImage);
                    } else {
                        ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setImageResource(R.mipmap.bg_default);
                    }
                    ((SubscribeListAdapter.DramaViewHolder) holder).countText.setVisibility(View.GONE);
                    ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setVisibility(View.VISIBLE);
                    ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setText(bean.getText(bean));
                    ((SubscribeListAdapter.DramaViewHolder) holder).infoText.setText("");
                    ((SubscribeListAdapter.DramaViewHolder) holder).deleteImage.setVisibility(View.GONE);
                    ((SubscribeListAdapter.DramaViewHolder) holder).coverImage.setOnClickListener(new DefaultItemClickListener(this, bean));
                }
            }
        } else {
            ((SubscribeListAdapter.EmptyViewHolder) holder).defaultImage.setImageResource(R.mipmap.icon_gengxin);
            ((SubscribeListAdapter.EmptyViewHolder) holder).defaultImage.setOnClickListener(v -> {
                // A tap on the empty state requires the adapter's context to be a
                // MainFrameActivity; any other context makes this cast throw.
                MainFrameActivity activity = (MainFrameActivity) context;
                activity.swichfragemnt();
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Each branch here must match the same case in getItemCount, because both decide the
        // layout from which lists are non-empty.
        if (recentlyList.size() > 0 && subscribeList.size() > 0) {
            // Titles sit at 0 and right after the recent block. The tail tile at the end is type
            // 2, and onBindViewHolder tells it apart by its position.
            if (position == 0 || position == recentlyList.size() + 1) {
                return 1;
            } else {
                return 2;
            }
        } else if (recentlyList.size() > 0 && subscribeList.size() == 0) {
            // Without subscriptions the second title is still shown, and the empty-state tile
            // follows it at recentlyList.size() + 2.
            if (position == 0 || position == recentlyList.size() + 1) {
                return 1;
            } else if (position == getItemCount() - 1) {
                return 3;

            } else {
                return 2;
            }
        } else if (recentlyList.size() == 0 && subscribeList.size() > 0) {
            // Only row 0 is a title here; the cards and the final tail tile are all type 2.
            if (position == 0) {
                return 1;
            } else {
                return 2;
            }
        } else {
            // When both lists are empty, the single row is the empty-state tile.
            return 3;
        }
    }

    @Override
    public int getItemCount() {
        // Three rows are added for the two titles and the tail tile, and subscriptions are capped
        // at eight rows.
        if (recentlyList.size() > 0 && subscribeList.size() > 0) {
            if (subscribeList.size() > 8) {
                // Example: 2 recent items and 12 subscriptions give 2 + 8 + 3 = 13 rows, showing
                // only the first eight subscriptions.
                return recentlyList.size()+8 + 3;
            }
            return recentlyList.size() + subscribeList.size() + 3;
        } else if (recentlyList.size() > 0 && subscribeList.size() == 0) {
            // Two titles plus the empty-state tile are added, so 2 recent items give 5 rows.
            return recentlyList.size() + 3;
        } else if (recentlyList.size() == 0 && subscribeList.size() > 0) {
            if (subscribeList.size() > 8) {
                // This is eight cards, one title and the tail tile.
                return 10;
            }
            // One title and the tail tile are added.
            return subscribeList.size() + 2;
        } else {
            return 1;
        }
    }

    /**
     * Holder for a section header; onBindViewHolder swaps both of its images per position.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        ImageView typeImage, tagImage;

        TitleViewHolder(View itemView) {
            super(itemView);
            typeImage = (ImageView) itemView.findViewById(R.id.image_type);
            tagImage = (ImageView) itemView.findViewById(R.id.image_tag);
        }
    }


    /**
     * This holder is shared by recent cards, subscription cards and the tail tile, so each bind
     * sets the visibility of countText, infoText and deleteImage itself.
     */
    class DramaViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView coverImage;
        TextView titleText;
        TextView infoText;
        ImageView deleteImage;
        TextView countText;
        View rootView;

        DramaViewHolder(View itemView) {
            super(itemView);
            coverImage = (RoundedImageView) itemView.findViewById(R.id.videoImageView);
            titleText = (TextView) itemView.findViewById(R.id.drama_title);
            countText = (TextView) itemView.findViewById(R.id.tv_discribe);
            infoText = (TextView) itemView.findViewById(R.id.tv_video_info);
            deleteImage = (ImageView) itemView.findViewById(R.id.image_delete);
            rootView = itemView;
        }

    }

    /**
     * Holder for the empty-state tile; its image is the tap target.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        ImageView defaultImage;
        View rootView;

        EmptyViewHolder(View itemView) {
            super(itemView);
            defaultImage = (ImageView) itemView.findViewById(R.id.iamge_default);
            rootView = itemView;
        }

    }

    /**
     * Opens the video detail screen, passing the bean's id and title as the VideoId and VideoName
     * extras. The row click listeners call it.
     */
    public void goToItemDetail(SubScribeBean.ListBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, NewVideoDetailActivity.class);
        intent.putExtra("VideoId", bean.getId());
        intent.putExtra("VideoName", bean.getTitle());
        context.startActivity(intent);
    }

    //删除最近观看
    public void delete(String itemId, int position) {

        // The URL is the SUB_DELETE prefix with the item id appended. The row is removed only in
        // the success callback, which receives this adapter position.
        HttpRequest.Instance(context).Url(ResourceConstants.SUB_DELETE + itemId).HttpDelete(new DeleteResponseCallback(this, position));
    }
    /**
     * Sends a recently-watched analytics event carrying the video id, the name and a sort value.
     */
    public void recentlyWatch(String videoid, String videoName, int sort) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("videoId", videoid);
            object.put("videoName", videoName);
            // sort receives an adapter position in which the first recent item is 1, so that item
            // is sent as 2.
            object.put("sort",sort+1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageService.sendEvent("首页", "DiscoveryFragment", "recentlyWatch","count","最近观看", object);
    }

}
