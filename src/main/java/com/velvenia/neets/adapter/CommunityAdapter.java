/*
 * Feeds a RecyclerView of community home modules, with one row per module and then one footer row.
 * addData merges the note modules and the topic modules of a CommunityHomeBean into the single
 * moduleItems list, wrapping each kept topic module in a NoteModulesBean, then sorts the list and
 * redraws; addPost sets the footer text. getItemViewType maps each module's display type to a
 * layout, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Each row
 * picks its data, notes or topics, by testing whether getNotes() is null. One dividerDecoration is
 * shared by every 4-item grid row, and topicEvemt reports a topic analytics event through
 * SendMessageService.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.CommunityHomeBean;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.GlideImageLoader;
import com.velvenia.neets.widget.HomeDividerGridItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Holders are recycled across positions, so each bind branch sets visibility, padding and nested
 * adapters again for its own case instead of relying on what the holder showed before.
 */
public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public VirtualLayoutManager layoutManager;
    String logTag ="ht----";
    /**
     * View-type constants. getItemViewType also returns the bare literals 5 for the tile row and 8
     * for the footer, and onCreateViewHolder matches those same literals.
     */
    public static final int BANNER_LAYOUT = 0;
    public static final int RECOMMEND_LAYOUT = 1;
    public static final int RECOMMEND_LAYOUTX = 2;
    public static final int RECOMMEND_LAYOUTY = 3;
    /**
     * A single decoration instance shared by every 4-item grid row. It is created lazily by the
     * first such row bound, in either the notes or the topics branch.
     */
    private HomeDividerGridItemDecoration dividerDecoration;
    /**
     * Holds the last bean passed to addData; within this class it is only stored.
     */
    private CommunityHomeBean homeBean;
    /**
     * Replaced with a new instance on every banner bind that has notes.
     */
    private BannerPagerCommunityAdapter bannerAdapter;
    Activity activity;
    /**
     * Footer text set by addPost. The 5-note vertical list also uses it as its title.
     */
    private String postTitle;
    /**
     * Backs positions 0 to size-1, with the footer at position size. It is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<CommunityHomeBean.NoteModulesBean> moduleItems = new ArrayList<>();

    /**
     * activity supplies the context for nested adapters, layout managers, Glide and resources. The
     * adapter shows only the footer until addData is called.
     */
    public CommunityAdapter(Activity activity) {

        this.activity=activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for a view type that has no case below.
        RecyclerView.ViewHolder mViewHolder = null;
        switch (viewType) {
            case BANNER_LAYOUT:
                mViewHolder = new CommunityBannerViheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.community_banner_item, parent, false));


                break;
            case RECOMMEND_LAYOUT:

                mViewHolder = new RecommendLayoutViheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommend_layout_item, parent, false));
                break;
            case 5:

                mViewHolder = new RecommendLayoutXViheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommend_layout_item_x, parent, false));
                break;
            case RECOMMEND_LAYOUTY:

                mViewHolder = new RecommendLayoutYViheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommend_layout_item_y, parent, false));
                break;
            case 8:

                mViewHolder = new RecommendEndHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.end_new_layout_item, parent, false));

                break;
        }
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommunityBannerViheHolder) {
            // A module from getNoteModules carries notes. A module that addData built from a topic
            // module carries topics and has no notes set. Every branch below tests getNotes()
            // against null to choose between them.
            final CommunityHomeBean.NoteModulesBean noteModulesBean = moduleItems.get(position);
            if (noteModulesBean .getNotes()!=null){
                bannerAdapter = new BannerPagerCommunityAdapter(activity);
                ((CommunityBannerViheHolder) holder).viewPager.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                ((CommunityBannerViheHolder) holder).viewPager.setImageLoader( new GlideImageLoader());
                // Collects one image URL per note, in note order, to become the banner pages.
                List<CommunityHomeBean.NoteModulesBean.NotesBean> notes = moduleItems.get(position).getNotes();
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < notes.size(); i++) {
                    String moduleImage = notes.get(i).getModuleImage();
                    images.add(moduleImage);
                }

                ((CommunityBannerViheHolder) holder).viewPager.setImages(images);
                ((CommunityBannerViheHolder) holder).viewPager.setBannerAnimation(Transformer.DepthPage);
                //设置自动轮播，默认为true
                ((CommunityBannerViheHolder) holder).viewPager.isAutoPlay(true);
                //设置轮播时间
                ((CommunityBannerViheHolder) holder).viewPager.setDelayTime(3000);
                //设置指示器位置（当banner模式中有指示器时）
                ((CommunityBannerViheHolder) holder).viewPager.setIndicatorGravity(BannerConfig.CENTER);
                ((CommunityBannerViheHolder) holder).viewPager.setOnBannerListener(new CommunityBannerClickListener(this, noteModulesBean,notes));
                //banner设置方法全部调用完毕时最后调用
                ((CommunityBannerViheHolder) holder).viewPager.start();

            }else {

                ((CommunityBannerViheHolder) holder).viewPager.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                ((CommunityBannerViheHolder) holder).viewPager.setImageLoader( new GlideImageLoader());

                // Topic modules get the same banner setup, built from their topics' images. It has
                // no DepthPage animation, and its listener receives the topic list instead of
                // notes.
                List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = moduleItems.get(position).getTopics();
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < topics.size(); i++) {
                    String moduleImage = topics.get(i).getModuleImage();
                    images.add(moduleImage);
                }

                ((CommunityBannerViheHolder) holder).viewPager.setImages(images);

                //设置自动轮播，默认为true
                ((CommunityBannerViheHolder) holder).viewPager.isAutoPlay(true);
                //设置轮播时间
                ((CommunityBannerViheHolder) holder).viewPager.setDelayTime(3000);
                //设置指示器位置（当banner模式中有指示器时）
                ((CommunityBannerViheHolder) holder).viewPager.setIndicatorGravity(BannerConfig.CENTER);

                ((CommunityBannerViheHolder) holder).viewPager
                        .setOnBannerListener(new CommunityBannerClickListener2(this, noteModulesBean,topics));
                //banner设置方法全部调用完毕时最后调用
                ((CommunityBannerViheHolder) holder).viewPager.start();
            }

        } else if (holder instanceof RecommendLayoutXViheHolder) {
            // Tile row: a heading plus either one large image or a nested list whose layout
            // depends on the item count.
            final CommunityHomeBean.NoteModulesBean noteModulesBean = moduleItems.get(position);
            Log.i(logTag, "onBindViewHolder: 豆腐块布局"+noteModulesBean.getTitle());
            if (noteModulesBean .getNotes()!=null){
                List<CommunityHomeBean.NoteModulesBean.NotesBean> notes = noteModulesBean.getNotes();
                ((RecommendLayoutXViheHolder) holder).tv_groom.setText(noteModulesBean.getTitle());
                int size = notes.size();
                // Layout depends on the item count: 1 uses the single large image; 3 or 6 use a
                // 3-column grid; 2 or 4 use a 2-column grid; 5 uses a vertical list. Any other
                // count of 2 or more shows the plain list adapter.
                if (size == 1) {
                    // Any exception in the single-item layout is swallowed, which leaves the row
                    // partly bound.
                    try {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setVisibility(View.GONE);
                        ((RecommendLayoutXViheHolder) holder).rl_relative_layout.setVisibility(View.VISIBLE);
                        ((RecommendLayoutXViheHolder) holder).view_line.setVisibility(View.GONE);
                        ((RecommendLayoutXViheHolder) holder).view_line2.setVisibility(View.VISIBLE);
                        // The tag label is hidden when the note title is empty, but its text
                        // always comes from the topic name.
                        if (notes.get(0).getTitle().equals("")){
                            ((RecommendLayoutXViheHolder) holder).tv_elated_five.setVisibility(View.GONE);
                        }else {
                            ((RecommendLayoutXViheHolder) holder).tv_elated_five.setVisibility(View.VISIBLE);
                        }
                        ((RecommendLayoutXViheHolder) holder).tv_elated_five.setText("#"+
                                notes.get(0).getTopicName());
                        ((RecommendLayoutXViheHolder) holder).my_elated
                                .setOnClickListener(new CommunityNoteClickListener(this,noteModulesBean,notes));
                        // Tests and loads the note's image, with the webp style parameter added
                        // to the URL.
                        if (notes.get(0).getModuleImage().equals("")){
                            ((RecommendLayoutXViheHolder) holder).my_elated.setImageDrawable(activity.getResources().getDrawable(R.mipmap.picture_holding_page));
                        }else {
                            Glide.with(activity).load(notes.get(0).getModuleImage()+"?x-oss-process=style/webp")
                                    .into(((RecommendLayoutXViheHolder) holder).my_elated);
                        }

                    }catch (Exception e){}

                } else if (size >= 2) {
                    ((RecommendLayoutXViheHolder) holder).rl_relative_layout.setVisibility(View.GONE);
                    // Built and attached for every count of 2 or more; the grid layouts replace
                    // it with their own adapter.
                    RecommendAdapter recommendAdapter = new RecommendAdapter(activity, notes);
                    ((RecommendLayoutXViheHolder) holder).recyclerView.setAdapter(recommendAdapter);
                    ((RecommendLayoutXViheHolder) holder).recyclerView.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).view_line.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).view_line2.setVisibility(View.GONE);
                    // For counts other than 2 to 6 (for example 7), this RecyclerView keeps the
                    // RecommendAdapter set above and whatever layout manager it already had. On a
                    // recycled holder, that may be one set by an earlier bind.
                    RecyclerView recyclerView = ((RecommendLayoutXViheHolder) holder).recyclerView;
                    // Three columns: 3 items fill one row and 6 items fill two. Padding is cleared
                    // because a recycled holder may carry padding from the 2/4 or 5 case.
                    if (size == 3 || size == 6) {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setPadding(0, 0, 0, 0);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        RHorizontalAdapter rHorizontalAdapter = new RHorizontalAdapter(activity,notes);
                        recyclerView.setAdapter(rHorizontalAdapter);
                        // Grid clicks come back through CommunityItemClickListener2, which is
                        // given this adapter and the module.
                        rHorizontalAdapter.setAdapterClickListener(new CommunityItemClickListener2(this,noteModulesBean));

                    } else if (size == 4||size==2) {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setPadding(0, 0, 16, 0);

                        // Two columns: 2 items make one row and 4 make a 2x2 grid. Right padding
                        // is 16 pixels, since setPadding takes pixels.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                        // The decoration is only ever attached for 4 items. The first 4-item row
                        // creates and adds it. Later 4-item rows remove it before adding it again,
                        // so a RecyclerView that already holds it does not get a second copy. A
                        // 2-item row neither adds nor removes it.
                        if (dividerDecoration == null) {
                            if (size == 4) {
                                dividerDecoration = new HomeDividerGridItemDecoration(activity);
                                recyclerView.addItemDecoration(dividerDecoration);
                            }
                        } else if (size == 4) {
                            recyclerView.removeItemDecoration(dividerDecoration);
                            recyclerView.addItemDecoration(dividerDecoration);
                        }

                        // Replaces the RecommendAdapter set above. Clicks go to
                        // CommunityRecommendItemClickListener with this adapter and the module.
                        RecommendHomeAdapter recommendhomeAdapter = new RecommendHomeAdapter(activity, notes);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(recommendhomeAdapter);
                        recommendhomeAdapter.setAdapterCllick(new CommunityRecommendItemClickListener(this,noteModulesBean));
                    } else if (size == 5) {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setPadding(16, 0, 0, 0);
                        // Five items stack vertically with 16 pixels of left padding. The
                        // RecommendAdapter already attached is flagged with setSize(true), titled
                        // with the footer's postTitle, and set again.
                        LinearLayoutManager linearLayout = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayout);
                        recommendAdapter.setSize( true);
                        recommendAdapter.setTitle(this.postTitle);
                        recyclerView.setAdapter(recommendAdapter);
                    }

                }
            }else {
                // Topics branch for modules that addData built from topic modules. Here the
                // heading is hidden when the module title is empty, unlike the notes branch, which
                // always sets it.
                List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = noteModulesBean.getTopics();
                Log.i(logTag, "onBindViewHolder: ====id"+noteModulesBean.getTopics().size());
                String title = noteModulesBean.getTitle();
                if (noteModulesBean.getTitle().equals("")){
                    ((RecommendLayoutXViheHolder) holder).tv_groom.setVisibility(View.GONE);
                }else {
                    ((RecommendLayoutXViheHolder) holder).tv_groom.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).tv_groom.setText(noteModulesBean.getTitle());
                }
                // Same count rules as the notes branch. The single-item case, however, loads its
                // image through GlideCacheUtil without the webp suffix, and it is not wrapped in a
                // try/catch.
                int size = topics.size();
                if (size == 1) {
                    ((RecommendLayoutXViheHolder) holder).rl_relative_layout.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).recyclerView.setVisibility(View.GONE);
                    ((RecommendLayoutXViheHolder) holder).view_line.setVisibility(View.GONE);
                    ((RecommendLayoutXViheHolder) holder).view_line2.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).tv_elated_five.setText("#"+
                            noteModulesBean.getTopics().get(0).getTopicName());
                    ((RecommendLayoutXViheHolder) holder).my_elated
                            .setOnClickListener(new NoteClickListener(this,noteModulesBean));
                    // An empty image URL shows the bundled placeholder drawable instead of loading
                    // a remote image.
                    if (noteModulesBean.getTopics().get(0).getModuleImage().equals("")){
                        ((RecommendLayoutXViheHolder) holder).my_elated.setImageDrawable(activity.getResources().getDrawable(R.mipmap.picture_holding_page));
                    }else {

                        GlideCacheUtil.getInstance().loadImageNoPic(activity,noteModulesBean.getTopics().get(0).getModuleImage(), ((RecommendLayoutXViheHolder) holder).my_elated);
                    }
                } else if (size >= 2) {
                    ((RecommendLayoutXViheHolder) holder).rl_relative_layout.setVisibility(View.GONE);
                    ((RecommendLayoutXViheHolder) holder).recyclerView.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).view_line.setVisibility(View.VISIBLE);
                    ((RecommendLayoutXViheHolder) holder).view_line2.setVisibility(View.GONE);
                    RecyclerView recyclerView = ((RecommendLayoutXViheHolder) holder).recyclerView;


                    // Built with the topics constructor. It stays the displayed adapter only for 5
                    // items or for counts outside 2 to 6.
                    RecommendAdapter recommendAdapter = new RecommendAdapter(activity,true, topics);
                    recyclerView.setAdapter(recommendAdapter);
                    if (size == 3 || size == 6) {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setPadding(0, 0, 0, 0);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        RHorizontalAdapter rHorizontalAdapter = new RHorizontalAdapter(activity,true, topics);
                        recyclerView.setAdapter(rHorizontalAdapter);
                        // Clicks in the 3-column topic grid go to NoteItemClickListener3 with this
                        // adapter and the module.
                        rHorizontalAdapter.setAdapterClickListener(new NoteItemClickListener3(this,noteModulesBean));

                    } else if (size == 4||size == 2) {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setPadding(0, 0, 16, 0);

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
                        if (dividerDecoration == null) {
                            if (size == 4) {
                                dividerDecoration = new HomeDividerGridItemDecoration(activity);
                                recyclerView.addItemDecoration(dividerDecoration);
                            }
                        } else if (size == 4) {
                            recyclerView.removeItemDecoration(dividerDecoration);
                            recyclerView.addItemDecoration(dividerDecoration);
                        }

                        RecommendHomeAdapter recommendhomeAdapter = new RecommendHomeAdapter(activity,true, topics);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(recommendhomeAdapter);
                        // The 2/4 topic grid reports clicks through NoteRecommendClickListener.
                        recommendhomeAdapter.setAdapterCllick(new NoteRecommendClickListener(this,noteModulesBean));
                    } else if (size == 5) {
                        ((RecommendLayoutXViheHolder) holder).recyclerView.setPadding(16, 0, 0, 0);
                        LinearLayoutManager linearLayout = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(linearLayout);
                        recommendAdapter.setSize( true);
                        // Unlike the notes branch, the 5-topic list is titled with the module's
                        // own title rather than postTitle.
                        recommendAdapter.setTitle(title);
                        recyclerView.setAdapter(recommendAdapter);
                    }


                    // Set after the count branches, so it is attached to recommendAdapter even
                    // when a grid adapter has replaced it on the RecyclerView. The listener also
                    // receives the row position.
                    recommendAdapter.setAdapterCllick(new CommunityItemClickListener3(this,noteModulesBean,position));
                }
            }

        } else if (holder instanceof RecommendLayoutYViheHolder) {

            // Horizontal strip: a scrolling list whose RecommendHorizontalAdapter gets either the
            // notes or the topics, with the other argument null, and a click listener that
            // matches.
            final CommunityHomeBean.NoteModulesBean noteModulesBean = moduleItems.get(position);
            if (noteModulesBean.getNotes()!=null){
                List<CommunityHomeBean.NoteModulesBean.NotesBean> notes = noteModulesBean.getNotes();

                // An empty module title hides the heading; otherwise it is shown and set. The
                // topics case below applies the same rule.
                if (noteModulesBean.getTitle().equals("")){
                    ((RecommendLayoutYViheHolder) holder).tv_groom.setVisibility(View.GONE);
                }else {
                    ((RecommendLayoutYViheHolder) holder).tv_groom.setVisibility(View.VISIBLE);
                    ((RecommendLayoutYViheHolder) holder).tv_groom.setText(noteModulesBean.getTitle());
                }

                RecyclerView recyclerView = ((RecommendLayoutYViheHolder) holder).recyclerView;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                        RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                RecommendHorizontalAdapter recommendAdapter = new RecommendHorizontalAdapter(activity,notes,null);
                recyclerView.setAdapter(recommendAdapter);
                // Note clicks go to CommunityItemClickListener, which is given only this adapter.
                recommendAdapter.setAdapterClickListener(new CommunityItemClickListener(this));

            }else {
                List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = noteModulesBean.getTopics();

                if (noteModulesBean.getTitle().equals("")){
                    ((RecommendLayoutYViheHolder) holder).tv_groom.setVisibility(View.GONE);
                }else {
                    ((RecommendLayoutYViheHolder) holder).tv_groom.setVisibility(View.VISIBLE);
                    ((RecommendLayoutYViheHolder) holder).tv_groom.setText(noteModulesBean.getTitle());
                }
                RecyclerView recyclerView = ((RecommendLayoutYViheHolder) holder).recyclerView;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,
                        RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
              //在adapter里面区分跳转
                RecommendHorizontalAdapter recommendAdapter = new RecommendHorizontalAdapter(activity,null,topics);
                recyclerView.setAdapter(recommendAdapter);
                // Topic clicks go to CommunityTopicClickListener, which is given only this
                // adapter.
                recommendAdapter.setAdapterClickListener(new CommunityTopicClickListener(this));
            }

        } else if (holder instanceof RecommendEndHolder) {
            ((RecommendEndHolder) holder).tv_groom.setText(postTitle);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the footer. For example, 3 modules give 4 items, with the footer at
        // position 3.
        return moduleItems == null ? 0 : moduleItems.size()+1;

    }

    @Override
    public int getItemViewType(int position) {
        Log.i(logTag, "size====: --------"+moduleItems.size());
        // Checked first so that the footer never indexes moduleItems. With an empty list, the only
        // item, position 0, is the footer.
        if (position == getItemCount()-1) {
            Log.i(logTag, "getItemViewType: --------"+position);
            return 8;
        }
        if (moduleItems != null && moduleItems.size() > 0) {
            // displayType 2 gives the banner, 1 gives the horizontal strip (type 3), and 0 gives
            // the tile row (type 5).
            int displayType = moduleItems.get(position).getDisplayType();
            if (displayType == 2) {
                return BANNER_LAYOUT;
            }else if (displayType==1){
                return RECOMMEND_LAYOUTY;
            }else
                if (displayType == 0){
                    return 5;
            }
        }

        // Any other displayType falls through to RecyclerView's default type 0. That equals
        // BANNER_LAYOUT, so such a module binds as a banner.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list on each call: clear, add note modules, add converted topic modules,
     * sort, then redraw every row. models must not be null.
     */
    public void addData(CommunityHomeBean models) {
        moduleItems.clear();

        homeBean = models;
       List<CommunityHomeBean.TopicModulesBean> topicModules = models.getTopicModules();

        List<CommunityHomeBean.NoteModulesBean> noteModules = models.getNoteModules();
        if (noteModules!=null&&noteModules.size()>0){
            for (int i = 0; i < noteModules.size(); i++) {
               // Note modules whose note list is empty are dropped, so no row is built for them.
               if (noteModules.get(i).getNotes().size()!=0){
                   moduleItems.add(noteModules.get(i));
               }
            }
        }

        if (topicModules != null) {
            for (int i = 0; i < topicModules.size(); i++) {

                CommunityHomeBean.TopicModulesBean topicModulesBean = topicModules.get(i);
                if (topicModulesBean != null) {
                    int displayType = topicModulesBean.getDisplayType();
                    // Topic modules with display type 3 or 4 are skipped. The rest are copied
                    // field by field into a new NoteModulesBean that never has setNotes called,
                    // which is how binding later tells them apart.
                    if (displayType!=3&&displayType!=4){
                        List<CommunityHomeBean.TopicModulesBean.TopicsBean> topics = topicModulesBean.getTopics();
                        CommunityHomeBean.NoteModulesBean  noteModulesBean =new CommunityHomeBean.NoteModulesBean();
                        noteModulesBean.setId(topicModulesBean.getId());
                        noteModulesBean.setDisplayOrder(topicModulesBean.getDisplayOrder());
                        noteModulesBean.setTitle(topicModulesBean.getTitle());
                        noteModulesBean.setResourceType(topicModulesBean.getResourceType());
                        noteModulesBean.setDisplayType(topicModulesBean.getDisplayType());
                        // Topic modules with no topics are dropped, just like empty note modules.
                        if (topics.size()>0){
                            noteModulesBean.setTopics(topics);
                            moduleItems.add(noteModulesBean);
                        }

                    }
                }
            }
        }
        // Row order is set by NoteModuleOrderComparator, which is given this adapter, rather than
        // by the insertion order above.
        Collections.sort(moduleItems, new NoteModuleOrderComparator(this));
        notifyDataSetChanged();
    }
    /**
     * Static findViewById wrapper used by RecommendLayoutViheHolder to look up its views.
     */
    public static View bindView(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * The footer is always the last position, so only that row is rebound. A 5-note list picks up
     * the new postTitle only when it is next bound.
     */
    public void addPost(String title) {
        postTitle=title;
        notifyItemChanged(getItemCount()-1);
    }

    /**
     * Holds the heading and five image/label pairs from ecommend_layout_item, looked up once when
     * the holder is created.
     */
    public static class RecommendLayoutViheHolder extends RecyclerView.ViewHolder {
       public TextView tv_groom;
       public com.makeramen.roundedimageview.RoundedImageView roundedImageView;
       public TextView tv_elated;
       public com.makeramen.roundedimageview.RoundedImageView roundedImageViewtwo;
       public TextView tv_elated_two;
      public  com.makeramen.roundedimageview.RoundedImageView roundedImageViewthree;
        public   TextView tv_elated_three;
        public  com.makeramen.roundedimageview.RoundedImageView roundedImageViewtfour;
        public  TextView tv_elated_four;
        public  com.makeramen.roundedimageview.RoundedImageView roundedImageViewfive;
        public  TextView tv_elated_five;
        public RecommendLayoutViheHolder(View itemView) {
            super(itemView);
            tv_groom = (TextView) CommunityAdapter.bindView(itemView, R.id.tv_groom);
            roundedImageView = (com.makeramen.roundedimageview.RoundedImageView) CommunityAdapter.bindView(itemView, R.id.my_elated);
            tv_elated = (TextView) CommunityAdapter.bindView(itemView, R.id.tv_elated);
            roundedImageViewtwo = (com.makeramen.roundedimageview.RoundedImageView) CommunityAdapter.bindView(itemView, R.id.my_elated_two);
            tv_elated_two = (TextView) CommunityAdapter.bindView(itemView, R.id.tv_elated_two);
            roundedImageViewthree = (com.makeramen.roundedimageview.RoundedImageView) CommunityAdapter.bindView(itemView, R.id.my_elated_three);
            tv_elated_three = (TextView) CommunityAdapter.bindView(itemView, R.id.tv_elated_three);
            roundedImageViewtfour = (com.makeramen.roundedimageview.RoundedImageView) CommunityAdapter.bindView(itemView, R.id.my_elated_four);
            tv_elated_four = (TextView) CommunityAdapter.bindView(itemView, R.id.tv_elated_four);
            roundedImageViewfive = (com.makeramen.roundedimageview.RoundedImageView) CommunityAdapter.bindView(itemView, R.id.my_elated_five);
            tv_elated_five = (TextView) CommunityAdapter.bindView(itemView, R.id.tv_elated_five);
        }
    }


    /**
     * Views for the tile row. The nested list and the single-image block (rl_relative_layout with
     * my_elated and tv_elated_five) are shown alternately, and the two divider lines switch along
     * with them.
     */
    public static class RecommendLayoutXViheHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tv_groom;
        public TextView tv_elated_five;
        public RelativeLayout rl_relative_layout;
        public  RoundedImageView my_elated;
        public View view_line;
        public View view_line2;

        public RecommendLayoutXViheHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            tv_groom = (TextView) itemView.findViewById(R.id.tv_groom);
            tv_elated_five = (TextView) itemView.findViewById(R.id.tv_elated_five);
            rl_relative_layout = (RelativeLayout) itemView.findViewById(R.id.rl_relative_layout);
            my_elated=(RoundedImageView) itemView.findViewById(R.id.my_elated);
            view_line =itemView.findViewById(R.id.view_line);
            view_line2 =itemView.findViewById(R.id.view_line2);
        }
    }

    /**
     * Views for the horizontal strip: the nested list and the heading.
     */
    public static class RecommendLayoutYViheHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tv_groom;

        public RecommendLayoutYViheHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            tv_groom = (TextView) itemView.findViewById(R.id.tv_groom);
        }
    }

    /**
     * Footer views. Only tv_groom is filled, with postTitle.
     */
    public static class RecommendEndHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView tv_groom;

        public RecommendEndHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            tv_groom = (TextView) itemView.findViewById(R.id.tv_groom);
        }
    }

    /**
     * The banner widget. Binding configures it fully and then calls start last.
     */
    public static class CommunityBannerViheHolder extends RecyclerView.ViewHolder {
     public   Banner viewPager;

        public CommunityBannerViheHolder(View itemView) {
            super(itemView);

            viewPager= (Banner) itemView.findViewById(R.id.viewPager);

        }

    }
    /**
     * Builds a JSON payload from sort, subSort, name and topicId, then sends it as a topic-card
     * count event with fixed labels.
     */
    public void topicEvemt(String name, int topicid,int sort,int subsort){
    JSONObject jsonObject=null;
    try {
        jsonObject =new JSONObject();
        jsonObject.put("sort",sort);
        jsonObject.put("subSort",subsort);
        jsonObject.put("name",name);
        jsonObject.put("topicId",topicid);

    }catch (Exception e){
        e.printStackTrace();
    }
    SendMessageService.sendEvent("话题页",
            "CommunityHomeFragment","topic","count",
            "话题card",jsonObject);
    }
}
