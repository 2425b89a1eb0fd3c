/*
 * Groups twelve RecyclerView.ViewHolder types, each of which fetches its child views when it is
 * constructed. Every constructor passes the inflated root to super and then to ButterKnife.bind,
 * which finds the generated class named after the holder's binary name plus _ViewBinding, such as
 * SearchHolder$ListSubViewHolder_ViewBinding, and fills the @BindView fields from the listed ids.
 * Because bind runs inside the constructor, once a holder exists every annotated field is
 * non-null; otherwise construction has thrown. Fields are public, so code outside a holder reads
 * and writes them directly.
 */
package com.velvenia.neets.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Serves only as a namespace: it has no members of its own apart from the nested static holder
 * classes.
 */
public class SearchHolder {

    public static class ListSubViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has the same name as RecyclerView.ViewHolder's final itemView field, so it hides that
         * field: through a ListSubViewHolder reference it is the item_view layout, and through a
         * ViewHolder reference it is still the root view passed to super.
         */
        @BindView(R.id.item_view)
        public RelativeLayout itemView;
        @BindView(R.id.drama_pic)
        public ImageView drama_pic;
        @BindView(R.id.tv_drama_title)
        public TextView title;
        @BindView(R.id.tv_item)
        public TextView tvTotal;
        @BindView(R.id.tv_creater)
        public TextView tvcreate;

        public ListSubViewHolder(View view) {
            super(view);
            // Must follow super(view); the binding class looks up each @BindView id inside view
            // and throws if one is missing or has the wrong class. The returned Unbinder is not
            // stored, so these fields stay set for the holder's lifetime.
            ButterKnife.bind(this, view);
        }
    }

    public static class NoMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_nodata)
        public RelativeLayout rl_nodata;
        @BindView(R.id.tv_nodata)
        public TextView tv_nodata;

        public NoMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public static class EntrySubViewHolder extends RecyclerView.ViewHolder {
        /**
         * As in ListSubViewHolder, this redeclares itemView to hold the item_view RelativeLayout,
         * while the base field keeps the root view.
         */
        @BindView(R.id.item_view)
        public RelativeLayout itemView;
        @BindView(R.id.videoLogoImageView)
        public RoundedImageView videoimage;
        @BindView(R.id.titleTextView)
        public TextView videoname;
        @BindView(R.id.pubInfoTextView)
        public TextView videopubinfo;
        @BindView(R.id.subscribeNumTextView)
        public TextView videosubscribeNum;
        @BindView(R.id.tv_type)
        public TextView tv_type;
        @BindView(R.id.ll_hot)
        public LinearLayout ll_hot;

        public EntrySubViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares rl_top with WebNewDataViewHolder and ll_more and rl_bottom with ListViewHolder, so
     * the layouts for these holders reuse those id names.
     */
    public static class EntryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        public ImageView iv_bg;
        @BindView(R.id.lrecyclerview_entry)
        public HorizontalRecyclerView lrecyclerview_entry;
        @BindView(R.id.ll_more)
        public LinearLayout ll_more;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rl_top)
        public RelativeLayout rl_top;
        @BindView(R.id.rl_second)
        public RelativeLayout rl_second;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rl_bottom;
        @BindView(R.id.fl)
        public FrameLayout fl;

        public EntryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class EntryViewNoHolder extends RecyclerView.ViewHolder {
        public EntryViewNoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Its ll_more and rl_bottom ids also appear in EntryViewHolder; lrecyclerview_list is its own.
     */
    public static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lrecyclerview_list)
        public HorizontalRecyclerView lrecyclerview_list;
        @BindView(R.id.ll_more)
        public LinearLayout ll_more;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rl_bottom;


        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The four slots are separate named fields rather than an array, so per-slot code has to name
     * each field.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_topic_one)
        public TextView tv_topic_one;
        @BindView(R.id.tv_topic_two)
        public TextView tv_topic_two;
        @BindView(R.id.tv_topic_three)
        public TextView tv_topic_three;
        @BindView(R.id.tv_topic_four)
        public TextView tv_topic_four;
        @BindView(R.id.ll_topic_one)
        public LinearLayout ll_topic_one;
        @BindView(R.id.ll_topic_two)
        public LinearLayout ll_topic_two;
        @BindView(R.id.ll_topic_three)
        public LinearLayout ll_topic_three;
        @BindView(R.id.ll_topic_four)
        public LinearLayout ll_topic_four;

        public TopicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares fourteen ids and field names with OneViewHolder; instead of that holder's five
     * image-area views, it holds three ImageViews with tv_gif_one to tv_gif_three, the layout_pic
     * container, tv_num and img_layout3.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        public TextView tv_head;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        /**
         * The field name and the id differ: avaterTag reads userTag.
         */
        @BindView(R.id.userTag)
        public ImageView avaterTag;
        @BindView(R.id.iv_vatar)
        public ImageView iv_vatar;
        @BindView(R.id.layout_pic)
        public LinearLayout linearLayout;
        @BindView(R.id.tv_gif_one)
        public TextView tv_gif_one;
        @BindView(R.id.img_note)
        public ImageView img_note;
        @BindView(R.id.tv_gif_two)
        public TextView tv_gif_two;
        /**
         * img1 and img2 below are bound to img_note2 and img_note3.
         */
        @BindView(R.id.img_note2)
        public ImageView img1;
        @BindView(R.id.tv_num)
        public TextView tvNum;
        @BindView(R.id.img_note3)
        public ImageView img2;
        /**
         * Typed as plain View, so any view class under img_layout3 satisfies the binding.
         */
        @BindView(R.id.img_layout3)
        public View layoutImg3;
        @BindView(R.id.tv_gif_three)
        public TextView tv_gif_three;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.tv_content)
        public TextView content;
        @BindView(R.id.topicsView)
        public RecyclerView topicsView;
        @BindView(R.id.tv_reply)
        public TextView tv_reply;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.view_line)
        public View view_line;
        /**
         * like is the re_like view, typed as plain View.
         */
        @BindView(R.id.re_like)
        public View like;
        @BindView(R.id.img_like)
        public ImageView img_like;
        @BindView(R.id.layout_user)
        public RelativeLayout layout_user;

        public MoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has the same fourteen shared fields as MoreViewHolder; its other five are layoutImage,
     * layoutPlay, img, tvGif and time.
     */
    public static class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head)
        public TextView tv_head;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.userTag)
        public ImageView avaterTag;
        @BindView(R.id.iv_vatar)
        public ImageView iv_vatar;
        @BindView(R.id.layout_image)
        public View layoutImage;
        @BindView(R.id.layout_play)
        public View layoutPlay;
        /**
         * img reads image_one, not an id named img.
         */
        @BindView(R.id.image_one)
        public ImageView img;
        @BindView(R.id.tv_gif)
        public TextView tvGif;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.tv_content)
        public TextView content;
        @BindView(R.id.topicsView)
        public RecyclerView topicsView;
        @BindView(R.id.tv_reply)
        public TextView tv_reply;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.view_line)
        public View view_line;
        @BindView(R.id.re_like)
        public View like;
        @BindView(R.id.img_like)
        public ImageView img_like;
        @BindView(R.id.layout_user)
        public RelativeLayout layout_user;

        public OneViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This holder and WebNewDataViewHolder both bind the recyclerView id, but only this one
     * accepts a plain RecyclerView.
     */
    public static class WebDataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        /**
         * tvNumber is bound to the id number.
         */
        @BindView(R.id.number)
        public TextView tvNumber;

        public WebDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class WebNewDataViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as LRecyclerView from the jdsjlzx library, so the recyclerView view in this
         * holder's layout must be of that class.
         */
        @BindView(R.id.recyclerView)
        public LRecyclerView mRecyclerView;
        @BindView(R.id.rl_top)
        public RelativeLayout rl_top;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rl_bottom;

        public WebNewDataViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Uses the same recyclerView and rl_bottom pair as WebNewDataViewHolder, without rl_top.
     */
    public static class ShortViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerView)
        public LRecyclerView mRecyclerView;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rl_bottom;


        public ShortViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
