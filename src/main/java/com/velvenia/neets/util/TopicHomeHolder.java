/*
 * Groups the RecyclerView.ViewHolder types used for the different item layouts of one list. Each
 * holder only declares public view fields marked with @BindView and, in its constructor, passes
 * itself and the item view to ButterKnife.bind. bind finds the class named after the holder's
 * binary name plus _ViewBinding, for example TopicHomeHolder$OnePicViewHolder_ViewBinding, whose
 * constructor fills those fields. The ids in those binding classes must therefore stay in step
 * with the annotations here. The holders keep no state beyond these view references and have no
 * logic for filling them.
 */
package com.velvenia.neets.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Silences every warning for this class and its nested holders, including those for fields that
 * only the binding classes write. The outer class has no members of its own and serves only as a
 * namespace for the static holders.
 */
@SuppressWarnings("all")
public class TopicHomeHolder {

    /**
     * 帖子 更多图片的样式
     */
    public static class MorePicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every field in this holder is public and non-final because
         * TopicHomeHolder$MorePicViewHolder_ViewBinding assigns it directly in its constructor and
         * sets it to null in unbind; a private field could not be written from that class.
         */
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_abstract)
        public TextView tv_abstract;
        @BindView(R.id.tv_reply)
        public TextView tv_reply;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.iv_vatar)
        public ImageView iv_vatar;
        /**
         * The id is spelled settop while the field is setTop; the binding class pairs them
         * explicitly.
         */
        @BindView(R.id.settop)
        public TextView setTop;
        /**
         * This holder binds two separate lists: this one from R.id.recyclerView, and
         * recycler_more_topic below from its own id.
         */
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.re_like)
        public RelativeLayout re_like;
        @BindView(R.id.img_like)
        public ImageView img_like;
        @BindView(R.id.linear_layout)
        public LinearLayout linearLayout;
        @BindView(R.id.layout_user)
        public LinearLayout layout_user;
        @BindView(R.id.recycler_more_topic)
        public RecyclerView recycler_more_topic;
        @BindView(R.id.iv_mark)
        public ImageView iv_mark;

        /**
         * super stores itemView in RecyclerView.ViewHolder, then ButterKnife.bind fills the
         * annotated fields. A layout missing any required id makes this constructor throw. The
         * Unbinder that bind returns is not stored.
         */
        public MorePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 帖子 一张图片的样式
     */
    public static class OnePicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        /**
         * Named tv_data but bound to R.id.tv_date, the same id that MorePicViewHolder stores in
         * tv_date.
         */
        @BindView(R.id.tv_date)
        public TextView tv_data;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_abstract)
        public TextView tv_abstract;
        @BindView(R.id.tv_reply)
        public TextView tv_reply;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.iv_vatar)
        public ImageView iv_vatar;

        /**
         * Declared as ImageView here, whereas the custom holders declare the same id as
         * RoundedImageView.
         */
        @BindView(R.id.image_one)
        public ImageView image_one;

        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.iv_layer)
        public ImageView iv_layer;
        @BindView(R.id.tv_duration)
        public TextView tv_duration;
        @BindView(R.id.tv_gif)
        public TextView tv_gif;
        @BindView(R.id.settop)
        public TextView setTop;
        @BindView(R.id.re_like)
        public RelativeLayout re_like;
        @BindView(R.id.img_like)
        public ImageView img_like;
        @BindView(R.id.linear_layout)
        public LinearLayout linearLayout;
        @BindView(R.id.layout_user)
        public LinearLayout layout_user;
        @BindView(R.id.recycler_more_topic)
        public RecyclerView recycler_more_topic;
        /**
         * A FrameLayout from R.id.layout_pic; the field name drops the underscore of the id.
         */
        @BindView(R.id.layout_pic)
        public FrameLayout layoutPic;
        @BindView(R.id.iv_mark)
        public ImageView iv_mark;

        /**
         * Binding happens during construction, so every one of the twenty-one ids must be present
         * in the inflated item view.
         */
        public OnePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义无图
    public static class NoViewHolder extends RecyclerView.ViewHolder {

        public NoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义一张图片
    public static class CustomOnePicViewHolder extends RecyclerView.ViewHolder {
        /**
         * The custom holders all read the title from R.id.tv_title and their images from
         * R.id.image_one upward, typed RoundedImageView; each larger holder adds the next numbered
         * image id.
         */
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.image_one)
        public RoundedImageView image_one;

        public CustomOnePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义两张图片
    public static class CustomTwoPicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.image_one)
        public RoundedImageView image_one;
        @BindView(R.id.image_two)
        public RoundedImageView image_two;

        /**
         * Both image ids, image_one and image_two, are required in the layout passed here.
         */
        public CustomTwoPicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义三张图片
    public static class CustomThreePicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.image_one)
        public RoundedImageView image_one;
        @BindView(R.id.image_two)
        public RoundedImageView image_two;
        @BindView(R.id.image_three)
        public RoundedImageView image_three;

        /**
         * Construction fails if any of image_one, image_two or image_three is missing or is not a
         * RoundedImageView.
         */
        public CustomThreePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义四张图片
    public static class CustomFourPicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.image_one)
        public RoundedImageView image_one;
        @BindView(R.id.image_two)
        public RoundedImageView image_two;
        @BindView(R.id.image_three)
        public RoundedImageView image_three;
        @BindView(R.id.image_four)
        public RoundedImageView image_four;

        /**
         * Requires tv_title and image_one through image_four in the item view.
         */
        public CustomFourPicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义五张图片
    public static class CustomFivePicViewHolder extends RecyclerView.ViewHolder {
        /**
         * Five required image lookups follow the title: a layout for this holder must hold
         * image_one through image_five.
         */
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.image_one)
        public RoundedImageView image_one;
        @BindView(R.id.image_two)
        public RoundedImageView image_two;
        @BindView(R.id.image_three)
        public RoundedImageView image_three;
        @BindView(R.id.image_four)
        public RoundedImageView image_four;
        @BindView(R.id.image_five)
        public RoundedImageView image_five;

        public CustomFivePicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //横排视频视频样式
    public static class VideoHorizontalViewHolder extends RecyclerView.ViewHolder {

        /**
         * ll_title and tv_title are separate lookups, a LinearLayout and a TextView, under two
         * different ids.
         */
        @BindView(R.id.ll_title)
        public LinearLayout ll_title;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;


        @BindView(R.id.ll_layout)
        public LinearLayout ll_layout;
        /**
         * Bound from R.id.horizontal_scrollview into the short field name hs.
         */
        @BindView(R.id.horizontal_scrollview)
        public HorizontalScrollView hs;
        /**
         * A LinearLayout with its own id, ll_hs, bound separately from the scroll view above.
         */
        @BindView(R.id.ll_hs)
        public LinearLayout ll_hs;
        @BindView(R.id.iv_bg)
        public ImageView iv_bg;
        @BindView(R.id.iv_layer)//层级遮罩
        public ImageView iv_layer;

        public VideoHorizontalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //获取视频专辑 VIDEO
    public static class VideoMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_title)
        public LinearLayout ll_title;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        /**
         * Typed LRecyclerView and bound from R.id.lRecyclerView, although the field is named
         * recyclerView.
         */
        @BindView(R.id.lRecyclerView)
        public LRecyclerView recyclerView;

        public VideoMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //圈子专辑
    public static class TopicCollectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_title)
        public LinearLayout ll_title;
        @BindView(R.id.tv_title)
        public TextView tv_title;

        /**
         * Four numbered text fields, each paired with the LinearLayout of the same number below;
         * all eight ids are required lookups.
         */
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


        public TopicCollectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AdCsjViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only bound field; the item layout must contain a FrameLayout with id layout_ad, or
         * the constructor's bind call throws.
         */
        @BindView(R.id.layout_ad)
        public FrameLayout mLayoutAd;

        public AdCsjViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //轮播器  BANNER
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed Banner although bound from R.id.viewPager; the view at that id must be a Banner.
         */
        @BindView(R.id.viewPager)
        public Banner viewPager;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //获取精选 HOT  电影类型
    public static class ShufflingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Read from R.id.mRecyclerView, the same id PostageStampViewHolder uses, not the
         * R.id.recyclerView that MorePicViewHolder and ArticleViewHolder use.
         */
        @BindView(R.id.mRecyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.tv_groom)
        public TextView tv_groom;
        @BindView(R.id.ll_title)
        public LinearLayout ll_title;

        public ShufflingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //获取精选 HOT  剧集类型
    public static class PostageStampViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mRecyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.tv_groom)
        public TextView tv_groom;
        @BindView(R.id.tv_elated_five)
        public TextView tv_elated_five;
        @BindView(R.id.ll_title)
        public LinearLayout ll_title;
        @BindView(R.id.rl_relative_layout)
        public RelativeLayout rl_relative_layout;
        @BindView(R.id.my_elated)
        public RoundedImageView my_elated;
        /**
         * view_line and view_line2 are plain View fields, so their lookups only check that the ids
         * exist, not the view class.
         */
        @BindView(R.id.view_line)
        public View view_line;
        @BindView(R.id.view_line2)
        public View view_line2;
        public PostageStampViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //获取文章专辑  ARTICLE
    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound from R.id.recyclerView; btnMore below is a LinearLayout from R.id.btn_more.
         */
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.btn_more)
        public LinearLayout btnMore;


        public ArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
