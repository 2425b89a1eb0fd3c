/*
 * Feeds a horizontal RecyclerView with either community notes or topics, chosen once by the
 * constructor. Each entry normally shows as a single card with a blurred cover and a title, and
 * its image gets a click listener built from this adapter and the entry's position. When the size
 * flag is set, a topics list collapses to one item, and exactly five topics render as a five-slot
 * grid instead. getItemCount and getItemViewType decide the shape, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the same list.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

 public class RHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
     /**
      * Context passed to every Glide load in onBindViewHolder.
      */
     private Activity activity;
     /**
      * Each constructor sets only one of notes and topics and leaves the other null, and isTopics
      * decides which one every method reads.
      */
     List<CommunityHomeBean.NoteModulesBean.NotesBean> notes;
     List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics;
     private boolean isTopics=false;
     /**
      * Stored through setAdapterClickListener; this class only keeps the reference.
      */
     AdapterClickListener adapterClickListener;

     /**
      * Notes adapter: isTopics stays false, so counting, view types and binding all read notes.
      */
     public RHorizontalAdapter(Activity activity, List<CommunityHomeBean.NoteModulesBean.NotesBean> notes) {
         this.activity = activity;
         this.notes = notes;
     }


     /**
      * Topics adapter. Counting and binding read topics only when isTopics is true; with false
      * every method reads notes, which this constructor leaves null.
      */
     public RHorizontalAdapter(Activity activity, boolean isTopics, List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics) {
         this.activity = activity;
         this.isTopics = isTopics;
         this.topics = topics;
     }

     public boolean isSize() {
         return size;
     }

     public void setSize(boolean size) {
         this.size = size;
     }

     /**
      * When true, a topics adapter reports a single item (see getItemCount), while the notes count
      * is unaffected. Defaults to false.
      */
     private boolean size=false;

     @NonNull
     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Type 0 inflates the five-slot grid layout and type 1 the single-card layout;
         // getItemViewType yields only these two values.
         if (viewType==0){
             RecommendLayoutViheHolder recommendLayoutViheHolder = new RecommendLayoutViheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommend_layout_item, parent, false));
             return recommendLayoutViheHolder;
         }else if (viewType==1){
             View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.r_hecommend_item, parent, false);
             NoteViewHolder noteViewHolder = new NoteViewHolder(view);

             return noteViewHolder ;
         }

         return null;
     }

     @Override
     public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
         // The grid ignores position and reads the fixed indexes 0 to 4, so the backing list needs
         // at least five entries, or get throws IndexOutOfBoundsException.
         if (holder instanceof RecommendLayoutViheHolder) {
             if (!isTopics){
                 //图片
                 String modules = notes.get(0).getModuleImage();
                 RoundedImageView roundedImageView = ((RecommendLayoutViheHolder) holder).roundedImageView;
                 TextView tv_elated = ((RecommendLayoutViheHolder) holder).tv_elated;
                 // Grid slots load through loadImageNoPic, while single cards below use
                 // loadBlurTransformation.
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, modules, roundedImageView);
                 tv_elated.setText(notes.get(0).getTopicName());
                 //第二个
                 String modulestwo = notes.get(1).getModuleImage();
                 RoundedImageView roundedImageViewtwo = ((RecommendLayoutViheHolder) holder).roundedImageViewtwo;
                 TextView tv_elated_two = ((RecommendLayoutViheHolder) holder). tv_elated_two;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, modulestwo, roundedImageViewtwo);
                 tv_elated_two.setText(notes.get(1).getTopicName());
                 //第三个
                 String modulesthree = notes.get(2).getModuleImage();
                 RoundedImageView roundedImageViewthree = ((RecommendLayoutViheHolder) holder).roundedImageViewthree;
                 TextView tv_elated_three = ((RecommendLayoutViheHolder) holder). tv_elated_three;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, modulesthree, roundedImageViewthree);
                 tv_elated_three.setText(notes.get(2).getTopicName());
                 //第四个
                 String modulesfour = notes.get(3).getModuleImage();
                 RoundedImageView roundedImageViewfour = ((RecommendLayoutViheHolder) holder).roundedImageViewtfour;
                 TextView tv_elated_four = ((RecommendLayoutViheHolder) holder).tv_elated_four;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, modulesfour, roundedImageViewfour);
                 tv_elated_four.setText(notes.get(3).getTopicName());
                 //第五个
                 String modulesfive = notes.get(4).getModuleImage();
                 RoundedImageView roundedImageViewfive = ((RecommendLayoutViheHolder) holder).roundedImageViewfive;
                 TextView tv_elated_five= ((RecommendLayoutViheHolder) holder).tv_elated_five;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, modulesfive, roundedImageViewfive);
                 tv_elated_five.setText(notes.get(4).getTopicName());
             }else {
                 //图片
                 String topicsfirst = topics.get(0).getModuleImage();
                 RoundedImageView roundedImageView = ((RecommendLayoutViheHolder) holder).roundedImageView;
                 TextView tv_elated = ((RecommendLayoutViheHolder) holder).tv_elated;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, topicsfirst, roundedImageView);
                 tv_elated.setText(topics.get(0).getTopicName());
                 //第二个
                 String topicstwo = topics.get(1).getModuleImage();
                 RoundedImageView roundedImageViewtwo = ((RecommendLayoutViheHolder) holder).roundedImageViewtwo;
                 TextView tv_elated_two= ((RecommendLayoutViheHolder) holder). tv_elated_two;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, topicstwo, roundedImageViewtwo);
                 tv_elated_two.setText(topics.get(1).getTopicName());
                 //第三个
                 String topicsthree = topics.get(2).getModuleImage();
                 RoundedImageView roundedImageViewthree = ((RecommendLayoutViheHolder) holder).roundedImageViewthree;
                 TextView tv_elated_three= ((RecommendLayoutViheHolder) holder). tv_elated_three;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, topicsthree, roundedImageViewthree);
                 tv_elated_three.setText(topics.get(2).getTopicName());
                 //第四个
                 String topicsthreefour = topics.get(3).getModuleImage();
                 RoundedImageView roundedImageViewfour = ((RecommendLayoutViheHolder) holder).roundedImageViewtfour;
                 TextView tv_elated_two_four= ((RecommendLayoutViheHolder) holder). tv_elated_four;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, topicsthreefour, roundedImageViewfour);
                 tv_elated_two_four.setText(topics.get(3).getTopicName());
                 //第五个
                 String topicsthreefive = topics.get(4).getModuleImage();
                 RoundedImageView roundedImageViewfive = ((RecommendLayoutViheHolder) holder).roundedImageViewfive;
                 TextView tv_elated_three_five= ((RecommendLayoutViheHolder) holder). tv_elated_five;
                 GlideCacheUtil.getInstance().loadImageNoPic(activity, topicsthreefive, roundedImageViewfive);
                 tv_elated_three_five.setText(topics.get(4).getTopicName());
             }

         }else  if (holder instanceof NoteViewHolder) {
             RoundedImageView roundedImageView = ((NoteViewHolder) holder).imageView;
             TextView tv_elated = ((NoteViewHolder) holder).titleView;
             //Note
            if (!isTopics){
                String modules = notes.get(position).getModuleImage();
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, modules,roundedImageView,2);
                tv_elated.setText(notes.get(position).getTitle());
                ((NoteViewHolder) holder).imageView.setOnClickListener(new RHorizontalItemClick(this, position));
            }else {
                String modules = topics.get(position).getModuleImage();
                GlideCacheUtil.getInstance().loadBlurTransformation(activity, modules,roundedImageView,2);
                // Topic titles get a leading hash, so a topic named Travel shows as #Travel,
                // whereas note cards show getTitle rather than the topic name.
                tv_elated.setText("#"+ topics.get(position).getTopicName());
                ((NoteViewHolder) holder).imageView.setOnClickListener(new RHorizontalSecondClick(this, position));
            }
         }
     }
     public void setAdapterClickListener (AdapterClickListener adapterClickListener) {
         this.adapterClickListener = adapterClickListener;
     }

     @Override
     public int getItemCount() {
         // A null list counts as 0 items. With size set, topics count as 1 regardless of length
         // while notes keep their full length; without size each list counts its own length.
         // Example: size set with 6 topics gives 1 item, which getItemViewType types as 1, so
         // position 0 shows topics.get(0) as a lone card.
         int result = 0;
         if (size){
             if (isTopics) {
                 if (topics != null) {
                     result=1;
                 }
             }else {
                 if (notes != null) {
                     result= notes.size();
                 }
             }
         }else {
             if (isTopics){
                 if (topics!=null){
                     result= topics.size();
                 }
             }else {
                 if (notes!=null){
                     result= notes.size();
                 }
             }
         }
         return result;
     }

     /**
      * Only a topics adapter with size set and exactly 5 topics uses the grid type 0, shown as its
      * single item; any other case, such as 4 or 6 topics or size unset, uses the single-card
      * type 1.
      */
     @Override
     public int getItemViewType(int position) {
         int result = 0;
         if (isTopics) {
             // topics is read without a null check; RecyclerView asks for types only at positions
             // below getItemCount, which is 0 when topics is null.
             if (size && topics.size() == 5) {
                 result = 0;
             } else {
                 result = 1;
             }
         }else {
             return result=1;
         }
         return result;
     }


     /**
      * Holds the grid's title view and five image and title pairs, each looked up once per
      * inflated view through bindView.
      */
     public static class RecommendLayoutViheHolder extends RecyclerView.ViewHolder {

         public  TextView tv_groom;
         public RoundedImageView roundedImageView;
         public  TextView tv_elated;

         public RoundedImageView roundedImageViewtwo;
         public  TextView tv_elated_two;

         public RoundedImageView roundedImageViewthree;
         public  TextView tv_elated_three;

         public RoundedImageView roundedImageViewtfour;
         public  TextView tv_elated_four;

         public RoundedImageView roundedImageViewfive;
         public  TextView tv_elated_five;
         public RecommendLayoutViheHolder(View itemView) {
             super(itemView);
              tv_groom= (TextView) bindView(itemView,R.id.tv_groom);
              roundedImageView =(RoundedImageView) bindView(itemView,R.id.my_elated);
              tv_elated= (TextView) bindView(itemView,R.id.tv_elated);
              roundedImageViewtwo =(RoundedImageView) bindView(itemView,R.id.my_elated_two);
              tv_elated_two= (TextView) bindView(itemView,R.id.tv_elated_two);
              roundedImageViewthree =(RoundedImageView) bindView(itemView,R.id.my_elated_three);
              tv_elated_three= (TextView) bindView(itemView,R.id.tv_elated_three);
              roundedImageViewtfour =(RoundedImageView) bindView(itemView,R.id.my_elated_four);
              tv_elated_four= (TextView) bindView(itemView,R.id.tv_elated_four);
              roundedImageViewfive =(RoundedImageView) bindView(itemView,R.id.my_elated_five);
              tv_elated_five= (TextView) bindView(itemView,R.id.tv_elated_five);
         }
     }



     /**
      * Thin wrapper over findViewById; it returns null when the id is not in the view's hierarchy,
      * and the casts in the holder pass that null through unchanged.
      */
     public static View bindView(View view, int id) {
         return view.findViewById(id);
     }

     /**
      * Single-card holder; it reuses the my_elated and tv_elated ids that the grid uses for its
      * first slot, so both layouts must define them.
      */
     static class NoteViewHolder extends RecyclerView.ViewHolder {
         public RoundedImageView imageView;
         public TextView titleView;
         public NoteViewHolder(View itemView) {
             super(itemView);
             imageView=itemView.findViewById(R.id.my_elated);
             titleView=itemView.findViewById(R.id.tv_elated);
         }
     }
}
