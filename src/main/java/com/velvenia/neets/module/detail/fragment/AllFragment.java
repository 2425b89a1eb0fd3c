/*
 * Builds the all-sources tab of a series detail screen. It asks SeriesAllPresenter for three lists
 * (user-added links, collection links and grabbed groups of series episodes), inflates one row per
 * entry into three stacked sections, and hides empty sections or shows a no-data layout. Each
 * row's state comes from two local stores: a boolean read through SPUtils under the key url +
 * linkType + "like" for the like icon, and the Realm ItemDataBase record for the video, whose
 * hot-source entries decide which rows show a tag icon and which one is the recent pick.
 * showTipDialog and gotoPlayer lead to playback: gotoPlayer records the pick in Realm, starts
 * VideoPlayActivity for a result and notifies the presenter and EventBus. onActivityResult then
 * moves the recent-pick highlight and pushes the like count into the hosting activity's first
 * fragment through updateZanState. The Realm instance opened in initView is closed in
 * onDestroyView, so every Realm use must happen between those two calls.
 */
package com.velvenia.neets.module.detail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.model.event.ReferRecentlyEvent;
import com.velvenia.neets.module.detail.NewVideoSeriesSubActivity;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.bean.GrabLinkModel;
import com.velvenia.neets.module.detail.bean.HotSrcDataBase;
import com.velvenia.neets.module.detail.bean.ItemDataBase;
import com.velvenia.neets.module.detail.bean.SeriesModel;
import com.velvenia.neets.module.detail.bean.UserLinkModel;
import com.velvenia.neets.module.detail.presenter.SeriesAllPresenter;
import com.velvenia.neets.module.detail.widget.BeforePlayerDialogFragment;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.velvenia.neets.module.mvp.base.BaseFragment;
import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SPUtils;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SeriesAllPresenter.Presenter. Once initView has called setPresenter(this), loaded
 * data arrives through allDataCallBack, and like changes arrive through the MarkSign and
 * grabMarkSign overrides.
 */
public class AllFragment extends BaseFragment implements SeriesAllPresenter.Presenter {
    @BindView(R.id.allScrollView)
    ScrollView allScrollView;
    @BindView(R.id.seriesLayout)
    LinearLayout seriesLayout;
    @BindView(R.id.lineView1)
    View lineView1;
    @BindView(R.id.linkLayout)
    LinearLayout linkLayout;
    @BindView(R.id.lineView2)
    View lineView2;
    @BindView(R.id.grabLayout)
    LinearLayout grabLayout;
    @BindView(R.id.nodataLayout)
    LinearLayout nodataLayout;
    @BindView(R.id.allContainerLayout)
    LinearLayout allContainerLayout;
    /**
     * These hold the lists from the last allDataCallBack. MarkSign and grabMarkSign look rows up
     * in them by position, so the lists must keep the same order as the rows built from them.
     */
    private ArrayList<UserLinkModel> userLinkModels;
    private ArrayList<ColLinkModel> colLinkModels;
    private ArrayList<GrabLinkModel> grabLinkModels;
    /**
     * Public mutable field that nothing in this class reads or writes.
     */
    public int dex = 0;
    /**
     * Together these fields track the row the user last acted on: clickType is compared against
     * "userLinks", "colLinks" and "grabLinks"; likeImage and likeCountText are the like views to
     * repaint; url and linkType form the row's stored like key. This class only reads them. They
     * are package-visible, so the listener objects built with this fragment in the three
     * add...View methods can reach them.
     */
    String clickType;
    ImageView likeImage;
    TextView likeCountText;
    String url;
    String videoId;
    int linkType;
    /**
     * videoSeriesId comes from the host activity and drives the data load and markrecently.
     * seriesId is the id returned by allDataCallBack and is only forwarded as an intent extra.
     */
    private String videoSeriesId;
    private String seriesId;
    private String subType;
    /**
     * Flag received in allDataCallBack and passed unchanged to VideoPlayActivity as the markFlg
     * extra.
     */
    private int markFlg;
    /**
     * REQUEST_CODE tags the VideoPlayActivity launch in gotoPlayer. onActivityResult repaints the
     * like row only when that code comes back with RESULT_ADD or RESULT_DELETE.
     */
    public static final int REQUEST_CODE = 10;
    public static final int RESULT_ADD = 20;
    public static final int RESULT_DELETE = 30;
    /**
     * Optional; when it is set, gotoPlayer notifies it before any playback launch.
     */
    private allItemClickListener itemClickListener;
    /**
     * Opened in initView and closed in onDestroyView. saveData and the itemDataBase lookup both
     * depend on it being open.
     */
    private Realm realm;
    /**
     * Realm record whose id equals videoId, looked up once in initView. If it is null, no row in
     * any section gets a tag icon.
     */
    private ItemDataBase itemDataBase;
    /**
     * tagImage is the tag icon of the row currently marked as the recent pick. tagState says which
     * icon set that row uses: 0 for user and collection rows, 1 for grabbed series rows.
     */
    private ImageView tagImage;
    /**
     * previousTagImage and nextTagState describe the row that is about to become the recent pick.
     * onActivityResult highlights that row and then copies both values into tagImage and tagState.
     */
    ImageView previousTagImage;
    int nextTagState = 0;
    private int tagState = 0;
    /**
     * Sent as the weight extra when a grabbed series row is played. No per-model getter is used
     * for that case.
     */
    int weight;

    @Override
    protected int getContentView() {
        return R.layout.fragment_series_all;
    }

    @Override
    protected void initView(View view) {
        // The host must be NewVideoSeriesSubActivity, or these casts throw ClassCastException. The
        // three ids read here feed the load request, the Realm lookup and the playback intents.
        videoSeriesId = ((NewVideoSeriesSubActivity)getActivity()).getVideoSeriesId();
        videoId = ((NewVideoSeriesSubActivity)getActivity()).getVideoId();
        subType = ((NewVideoSeriesSubActivity)getActivity()).getSubType();
        realm=Realm.getDefaultInstance();
        // Starts loading the three lists for this series. Registering this instance through
        // setPresenter is what routes the result into allDataCallBack.
        SeriesAllPresenter.getInstance().getAllData(getActivity(), videoSeriesId);
        SeriesAllPresenter.setPresenter(this);
        //查询出对应的数据的信息
        itemDataBase=realm.where(ItemDataBase.class).equalTo("id", videoId).findFirst();
    }

    /**
     * Left empty; this tab only consumes the three link lists and ignores recommended series.
     */
    @Override
    public void dataCallBack(List<SeriesChildBean> recommedSeries) {
    }

    /**
     * Stores every argument before drawing anything, so MarkSign and the click handlers can index
     * the lists even when the screen shows no rows.
     */
    @Override
    public void allDataCallBack(int watchState, ArrayList<UserLinkModel> userLinkModels, ArrayList<ColLinkModel> colLinkModels, ArrayList<GrabLinkModel> grabLinkModels, String id, int markFlg) {
        this.seriesId = id;
        this.userLinkModels = userLinkModels;
        this.colLinkModels = colLinkModels;
        this.grabLinkModels = grabLinkModels;
        this.markFlg = markFlg;
            // When all three lists are null or empty, the scroll view is replaced by nodataLayout
            // and the method returns before the isAdded check and before any inflation.
            if (userLinkModels == null || userLinkModels.size() == 0) {
                if (colLinkModels == null || colLinkModels.size() == 0) {
                    if (grabLinkModels == null || grabLinkModels.size() == 0) {
                        allScrollView.setVisibility(View.GONE);
                        nodataLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        // The add methods below call getActivity for inflation and resources. Drawing stops here
        // once the fragment is detached from its activity.
        if (!isAdded()){
            return;
        }
            // Sections are filled in fixed order: user, collection, grab. Each method can
            // overwrite tagImage and tagState, so the last matching recent row in this order ends
            // up as the tracked one.
            addUserAddView(userLinkModels);
            addSourceLinkView(colLinkModels);
            addGrabView(grabLinkModels);
            // Forwards the watch state to the host activity; setState on this fragment does
            // nothing with it.
            NewVideoSeriesSubActivity activity = (NewVideoSeriesSubActivity) getActivity();
            activity.setWatchBtnState(watchState);
            // Each empty list hides its own section, together with the divider above it.
            if (userLinkModels == null || userLinkModels.size() == 0) {
                lineView1.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
            }

            if (colLinkModels == null || colLinkModels.size() == 0) {
                lineView2.setVisibility(View.GONE);
                linkLayout.setVisibility(View.GONE);
            }

            // Example: user links empty, two collection links, grab list empty. The block at 133
            // hides lineView1 and seriesLayout. This block then hides lineView2, seriesLayout and
            // grabLayout, which leaves only linkLayout visible.
            if ((userLinkModels == null || userLinkModels.size() == 0) && (grabLinkModels == null || grabLinkModels.size() == 0)) {
                lineView2.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
                grabLayout.setVisibility(View.GONE);
            }
            if ((userLinkModels == null || userLinkModels.size() == 0) && (colLinkModels == null || colLinkModels.size() == 0) && (grabLinkModels == null || grabLinkModels.size() == 0)) {
                lineView1.setVisibility(View.GONE);
                lineView2.setVisibility(View.GONE);
                seriesLayout.setVisibility(View.GONE);
                linkLayout.setVisibility(View.GONE);
                grabLayout.setVisibility(View.GONE);
            }
        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with getDefaultInstance in initView. After this call saveData can no longer run,
        // and the itemDataBase object can no longer be read.
        realm.close();
    }

    /**
     * Appends one series_all_useradd_item row per user link to seriesLayout. The layout is not
     * cleared first, so a second call adds a second copy of every row.
     */
    public void addUserAddView(final ArrayList<UserLinkModel> userLinkModels) {
        if (userLinkModels != null) {
            for (int i = 0; i < userLinkModels.size(); i++) {
                final UserLinkModel userLinkModel = userLinkModels.get(i);
                String insertUserAvatar = userLinkModel.getInsertUserAvatar();
                String linkName = userLinkModel.getLinkName();
                String tags = userLinkModel.getLabel();
                String tagStr = "";
                int likeCount = userLinkModel.getLikeCount();
                String playScore = userLinkModel.getPlayScore();
                // The like flag key joins url, linkType and "like" with no separator. For example,
                // url u with linkType 2 gives the key u2like, and MarkSign, grabMarkSign and
                // onActivityResult read the same key.
                boolean iszan = SPUtils.readBoolean(BaseApplication.getContext(),userLinkModel.getUrl() + userLinkModel.getLinkType() + "like");
                if (tags != null && !TextUtils.isEmpty(tags)) {
                    // Commas become spaces, with a trailing space left over. For example, "HD,CN"
                    // becomes "HD CN ", while "HD" stays "HD".
                    if (tags.contains(",")) {
                        String[] strTag = tags.split(",");
                        for (int j = 0; j < strTag.length; j++) {
                            tagStr += strTag[j] + " ";
                        }
                    } else {
                        tagStr = tags;
                    }
                }
                // Inflated with no parent and then added to the section, so the row's own root
                // layout attributes are not applied.
                View seriesChilView = LayoutInflater.from(getActivity()).inflate(R.layout.series_all_useradd_item, null, false);
                seriesLayout.addView(seriesChilView);
                ImageView imageView = seriesChilView.findViewById(R.id.user_iamge);
                TextView tv_title = seriesChilView.findViewById(R.id.tv_title);
                TextView tv_tag = seriesChilView.findViewById(R.id.tv_tag);
                ImageView image_like = seriesChilView.findViewById(R.id.image_like);
                TextView tv_number = seriesChilView.findViewById(R.id.tv_number);
                ImageView image_tag = seriesChilView.findViewById(R.id.image_tag);
                TextView qualityTitleTextView = seriesChilView.findViewById(R.id.qualityTitleTextView);
                TextView qualityScoreTextView = seriesChilView.findViewById(R.id.qualityScoreTextView);
                // The listener receives the whole list and index i rather than the model, so later
                // lookups go through the same position that MarkSign uses.
                seriesChilView.setOnClickListener(new UserLinkClickListener(this,image_tag,userLinkModels,i,image_like,tv_number));


                if (insertUserAvatar != null && !TextUtils.isEmpty(insertUserAvatar)) {
                    GlideCacheUtil.getInstance().loadimage(getActivity(), insertUserAvatar, imageView);
                }
                if (linkName != null && !TextUtils.isEmpty(linkName)) {
                    tv_title.setText(linkName);
                }
                if (tags != null && !TextUtils.isEmpty(tags)) {
                    tv_tag.setText(tagStr);
                }
                // A stored flag of false selects ic_great_press_new with the select text colour. A
                // flag of true selects ic_great_new with the common colour. The three row builders
                // and MarkSign all use this same mapping.
                if (!iszan) {
                    image_like.setImageResource(R.mipmap.ic_great_press_new);
                    tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_select_text_color));
                } else {
                    image_like.setImageResource(R.mipmap.ic_great_new);
                    tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_common_text_color));
                }
                // Counts above 999 are capped for display. For example, 1200 shows "999+" and 999
                // shows "999".
                if (likeCount > 999) {
                    tv_number.setText("999+");
                }else{
                    tv_number.setText(""+ likeCount);
                }
                // With no play score, both the label and the value are hidden, not left blank.
                if (!TextUtils.isEmpty(playScore)) {
                    qualityScoreTextView.setText(playScore);
                }else{
                    qualityTitleTextView.setVisibility(View.GONE);
                    qualityScoreTextView.setVisibility(View.GONE);
                }

                // Only rows whose id appears among the video's hot-source entries get a visible
                // tag icon. A recent entry gets the selected icon and becomes tagImage with
                // tagState 0.
                if (itemDataBase!=null) {
                    RealmList<HotSrcDataBase> serieslist = itemDataBase.getHotSrcDataBaseRealmList();
                    if (serieslist != null && serieslist.size() > 0) {
                        for (HotSrcDataBase dsd : serieslist) {
                            if (dsd.getId().equals(userLinkModel.getId())) {
                                image_tag.setVisibility(View.VISIBLE);
                                if (dsd.isRecently()) {
                                    tagState = 0;
                                    tagImage = image_tag;
                                    image_tag.setImageResource(R.mipmap.icon_source_select);
                                } else {
                                    image_tag.setImageResource(R.mipmap.icon_source_normal);
                                }
                            }
                        }
                    }
                }
                // The like listener gets the model itself plus index i.
                image_like.setOnClickListener(new UserLinkLikeClickListener(this,userLinkModel,image_like,tv_number,i));
            }
        }
    }

    /**
     * Builds collection-link rows into linkLayout in the same way as addUserAddView. The
     * differences are that this method shows no avatar and adds a source line naming the
     * collection.
     */
    public void addSourceLinkView(final ArrayList<ColLinkModel> colLinkModels) {
        if (colLinkModels != null) {
            for (int i = 0; i < colLinkModels.size(); i++) {
                final ColLinkModel colLinkModel = colLinkModels.get(i);
                String seriesName = colLinkModel.getSeriesName();
                String linkName = colLinkModel.getLinkName();
                String tags = colLinkModel.getLabel();
                String tagStr = "";
                int likeCount = colLinkModel.getLikeCount();
                String playScore = colLinkModel.getPlayScore();
                // Same like key layout as the user rows: url + linkType + "like".
                boolean iszan = SPUtils.readBoolean(getActivity(),colLinkModel.getUrl() + colLinkModel.getLinkType() + "like");
                if (tags != null && !TextUtils.isEmpty(tags)) {
                    if (tags.contains(",")) {
                        String[] strTag = tags.split(",");
                        for (int j = 0; j < strTag.length; j++) {
                            tagStr += strTag[j] + " ";
                        }
                    } else {
                        tagStr = tags;
                    }
                }
                View seriesChilView = LayoutInflater.from(getActivity()).inflate(R.layout.series_all_col_item, null, false);
                linkLayout.addView(seriesChilView);
                TextView tv_title = seriesChilView.findViewById(R.id.tv_title);
                TextView tv_url_domain = seriesChilView.findViewById(R.id.tv_url_domain);
                TextView tv_tag = seriesChilView.findViewById(R.id.tv_tag);
                ImageView image_like = seriesChilView.findViewById(R.id.image_like);
                TextView tv_number = seriesChilView.findViewById(R.id.tv_number);
                ImageView image_tag = seriesChilView.findViewById(R.id.image_tag);
                TextView qualityTitleTextView = seriesChilView.findViewById(R.id.qualityTitleTextView);
                TextView qualityTextView = seriesChilView.findViewById(R.id.qualityTextView);
                seriesChilView.setOnClickListener(new ColLinkClickListener(this,image_tag,colLinkModels,i,image_like,tv_number));
                if (seriesName != null && !TextUtils.isEmpty(seriesName)) {
                    tv_title.setText(seriesName);
                }
                if (linkName != null && !TextUtils.isEmpty(linkName)) {
                    // Prefixes the collection name with a fixed label.
                    tv_url_domain.setText("来自合集:" + linkName);
                }
                // Set even when there are no tags, in which case tagStr is the empty string and
                // the view is cleared.
                tv_tag.setText(tagStr);
                if (!iszan) {
                    image_like.setImageResource(R.mipmap.ic_great_press_new);
                    tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_select_text_color));
                } else {
                    image_like.setImageResource(R.mipmap.ic_great_new);
                    tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_common_text_color));
                }
                if (likeCount > 999) {
                    tv_number.setText("999+");
                }else{
                    tv_number.setText(""+ likeCount);
                }
                if (!TextUtils.isEmpty(playScore)) {
                    qualityTextView.setText(playScore);
                }else{
                    qualityTitleTextView.setVisibility(View.GONE);
                    qualityTextView.setVisibility(View.GONE);
                }
                if (itemDataBase!=null) {
                    RealmList<HotSrcDataBase> serieslist = itemDataBase.getHotSrcDataBaseRealmList();
                    if (serieslist != null && serieslist.size() > 0) {
                        for (HotSrcDataBase dsd : serieslist) {
                            if (dsd.getId().equals(colLinkModel.getId())) {
                                image_tag.setVisibility(View.VISIBLE);
                                if (dsd.isRecently()) {
                                    // Collection rows use the same icon set as user rows, so
                                    // tagState stays 0.
                                    tagState = 0;
                                    tagImage = image_tag;
                                    image_tag.setImageResource(R.mipmap.icon_source_select);
                                } else {
                                    image_tag.setImageResource(R.mipmap.icon_source_normal);
                                }
                            }
                        }
                    }
                }
                image_like.setOnClickListener(new ColLinkLikeClickListener(this,colLinkModel,image_like,tv_number,i));
            }

        }
    }

    /**
     * Builds one series_all_grab_item card per grabbed group into grabLayout. Each card holds one
     * sub-row per SeriesModel plus a result count.
     */
    public void addGrabView(final ArrayList<GrabLinkModel> grabLinkModels) {
        if (grabLinkModels != null) {
            for (int i = 0; i < grabLinkModels.size(); i++) {
                    final GrabLinkModel grabLinkModel=grabLinkModels.get(i);
                    String name=grabLinkModel.getName();
                    String label=grabLinkModel.getLabel();
                    int seriesCount=grabLinkModel.getSeriesCount();
                    // The group's weight is passed to every sub-row's click listener, because a
                    // SeriesModel does not supply one here.
                    int weight2=grabLinkModel.getWeight();
                    View view=LayoutInflater.from(getActivity()).inflate(R.layout.series_all_grab_item,null,false);
                    grabLayout.addView(view);
                    TextView domainTextView=view.findViewById(R.id.domainTextView);
                    TextView tagTextView=view.findViewById(R.id.tagTextView);
                    TextView resultTextView=view.findViewById(R.id.resultTextView);
                    LinearLayout grabItemContainerLayout=view.findViewById(R.id.grabItemContainerLayout);
                    // Read without a null check. The inner loop calls size() on it, so every group
                    // must carry a series list, even if that list is empty.
                    ArrayList<SeriesModel> seriesModelArray=grabLinkModel.getSeries();
                    if (name!=null&&!TextUtils.isEmpty(name)) {
                        domainTextView.setText(name);
                    }
                    if (label!=null&&!TextUtils.isEmpty(label)) {
                        tagTextView.setText(label);
                    }

                      for (int j=0;j<seriesModelArray.size();j++){
                          final SeriesModel seriesModel=seriesModelArray.get(j);
                          String videoName=seriesModel.getVideoName();
                          String seriesName=seriesModel.getSeriesName();
                          String auxiliaryInfo=seriesModel.getAuxiliaryInfo();
                          String playScore=seriesModel.getPlayScore();
                          seriesModel.getPlayScoreTxt();
                          int likeCount=seriesModel.getLikeCount();
                          // The key here is built from getSeriesUrl, not getUrl. grabMarkSign and
                          // gotoPlayer use the same field.
                          boolean iszan = SPUtils.readBoolean(getActivity(),seriesModel.getSeriesUrl() + seriesModel.getLinkType() + "like");
                          View view_chil=LayoutInflater.from(getActivity()).inflate(R.layout.series_all_grab_sub_item,null,false);
                          grabItemContainerLayout.addView(view_chil);
                          TextView titleTextView=view_chil.findViewById(R.id.titleTextView);
                          TextView subTextView=view_chil.findViewById(R.id.subTextView);
                          ImageView image_like=view_chil.findViewById(R.id.image_like);
                          TextView tv_number=view_chil.findViewById(R.id.tv_number);
                          ImageView image_tag=view_chil.findViewById(R.id.image_tag);
                          TextView qualityTitleTextView=view_chil.findViewById(R.id.qualityTitleTextView);
                          TextView qualityScoreTextView=view_chil.findViewById(R.id.qualityScoreTextView);
                          // The click listener gets the group's series list, index j and the group
                          // weight. This lets it resolve the exact sub-row.
                          view_chil.setOnClickListener(new SeriesClickListener(this,seriesModelArray,j,image_tag,image_like,tv_number,weight2));
                          if (videoName!=null&&!TextUtils.isEmpty(videoName)) {
                              // The title joins three parts with spaces. For example, "Show", "E3"
                              // and "HD" give "Show E3 HD". It is only set when videoName is
                              // non-empty.
                              titleTextView.setText(videoName+" "+seriesName+" "+auxiliaryInfo);
                          }
                          if (seriesName!=null&&!TextUtils.isEmpty(seriesName)) {
                              subTextView.setText(seriesName+" "+auxiliaryInfo);
                          }
                          if (!iszan) {
                              image_like.setImageResource(R.mipmap.ic_great_press_new);
                              tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_select_text_color));
                          } else {
                              image_like.setImageResource(R.mipmap.ic_great_new);
                              tv_number.setTextColor(getActivity().getResources().getColor(R.color.series_like_common_text_color));
                          }
                          if (likeCount > 999) {
                              tv_number.setText("999+");
                          }else{
                              tv_number.setText(""+ likeCount);
                          }
                          if (!TextUtils.isEmpty(playScore)) {
                              qualityScoreTextView.setText(playScore);
                          }else{
                              qualityTitleTextView.setVisibility(View.GONE);
                              qualityScoreTextView.setVisibility(View.GONE);
                          }
                          if (itemDataBase!=null) {
                              RealmList<HotSrcDataBase> serieslist = itemDataBase.getHotSrcDataBaseRealmList();
                              if (serieslist != null && serieslist.size() > 0) {
                                  for (HotSrcDataBase dsd : serieslist) {
                                      if (dsd.getId().equals(seriesModel.getId())) {
                                          image_tag.setVisibility(View.VISIBLE);
                                          if (dsd.isRecently()) {
                                              // Grabbed rows use the second icon set, so tagState
                                              // 1 tells onActivityResult and setImageTagState to
                                              // gray this row with icon_select_normal.
                                              tagState = 1;
                                              tagImage = image_tag;
                                              image_tag.setImageResource(R.mipmap.icon_wbrcs_select);
                                          } else {
                                              image_tag.setImageResource(R.mipmap.icon_select_normal);
                                          }
                                      }
                                  }
                              }
                          }

                          // With more than one sub-row, a series_line view follows every row, the
                          // last included, because j never equals size inside the loop. For
                          // example, three rows get lines tagged "line0", "line1" and "line2".
                          if (!(seriesModelArray.size()==1)) {
                              if (!(j == seriesModelArray.size())) {
                                  View lineView = LayoutInflater.from(getActivity()).inflate(R.layout.series_line, null, false);
                                  lineView.setTag("line" + j);
                                  grabItemContainerLayout.addView(lineView);
                              }
                          }
                          // The like listener receives both the group index i and the row index j,
                          // matching the pos and child arguments of grabMarkSign.
                          image_like.setOnClickListener(new SeriesLikeClickListener(this,seriesModel,image_like,tv_number,i,j));
                      }
                // Shows the group's reported seriesCount, not the number of rows drawn. For
                // example, 12 gives "12条结果".
                resultTextView.setText(seriesCount+"条结果");
            }
        }
    }

    /**
     * Left empty; the watch state reaching this fragment through allDataCallBack is forwarded to
     * the activity there.
     */
    @Override
    public void setState(int watchState) {

    }

    //标记喜欢
    @Override
    public void MarkSign(boolean isZan, int lickCount, int pos, String clickType) {
        // pos indexes userLinkModels or colLinkModels, depending on clickType. The repaint goes to
        // the likeImage and likeCountText fields, so those fields must already point at the row
        // whose like was toggled.
        if (clickType.equals("userLinks")) {
              UserLinkModel linkModel = userLinkModels.get(pos);
              boolean iszan = SPUtils.readBoolean(getActivity(),linkModel.getUrl() + linkModel.getLinkType() + "like");
              if (isZan) {
                  // When isZan is true the count goes down by one, but only if the result stays
                  // non-negative. For example, lickCount 0 gives -1, so the model and the first
                  // fragment are left untouched. When isZan is false the count goes up, so 5
                  // becomes 6.
                  int likenum = lickCount - 1;
                  if (likenum >= 0) {
                      linkModel.setLikeCount(likenum);
                      updateZanState(linkModel.getUrl(),String.valueOf(linkModel.getLinkType()),likenum);
                  }
              } else {
                  linkModel.setLikeCount(lickCount+1);
                  updateZanState(linkModel.getUrl(),String.valueOf(linkModel.getLinkType()),lickCount+1);
              }
              // The icon follows the stored flag read before the count change, not the isZan
              // argument.
              if (!iszan) {
                  likeImage.setImageResource(R.mipmap.ic_great_press_new);
                  likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_select_text_color));
                  // The text shows the raw model count without the 999+ cap used when the rows
                  // were built, so 1000 appears as "1000".
                  likeCountText.setText("" + linkModel.getLikeCount());
              } else {
                  likeImage.setImageResource(R.mipmap.ic_great_new);
                  likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_common_text_color));
                  likeCountText.setText("" + linkModel.getLikeCount());
              }
          }
          // Same steps as the user branch, applied to colLinkModels.
          if (clickType.equals("colLinks")) {
              ColLinkModel linkModel = colLinkModels.get(pos);
              boolean iszan = SPUtils.readBoolean(getActivity(),linkModel.getUrl() + linkModel.getLinkType() + "like");
              if (isZan) {
                  int likenum = lickCount - 1;
                  if (likenum >= 0) {
                      linkModel.setLikeCount(likenum);
                      updateZanState(linkModel.getUrl(),String.valueOf(linkModel.getLinkType()),likenum);
                  }
              } else {
                  linkModel.setLikeCount(lickCount+1);
                  updateZanState(linkModel.getUrl(),String.valueOf(linkModel.getLinkType()),lickCount+1);
              }
              if (!iszan) {
                  likeImage.setImageResource(R.mipmap.ic_great_press_new);
                  likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_select_text_color));
                  likeCountText.setText("" + linkModel.getLikeCount());
              } else {
                  likeImage.setImageResource(R.mipmap.ic_great_new);
                  likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_common_text_color));
                  likeCountText.setText("" + linkModel.getLikeCount());
              }
          }
        }

    @Override
    public void grabMarkSign(boolean isZan, int lickCount, int pos, int child, String clickType) {
        // pos selects the grabbed group and child selects the row inside that group's series list,
        // as given to the like listener in addGrabView. The decrement clamp and the icon mapping
        // match MarkSign.
        if (clickType.equals("grabLinks")) {
            GrabLinkModel grabLinkModel = grabLinkModels.get(pos);
            ArrayList<SeriesModel> seriesModels = grabLinkModel.getSeries();
            SeriesModel seriesModel = seriesModels.get(child);
            boolean iszan = SPUtils.readBoolean(getActivity(),seriesModel.getSeriesUrl() + seriesModel.getLinkType() + "like");
            if (isZan) {
                int likenum = lickCount - 1;
                if (likenum >= 0) {
                    seriesModel.setLikeCount(likenum);
                    updateZanState(seriesModel.getSeriesUrl(),String.valueOf(seriesModel.getLinkType()),likenum);
                }
            } else {
                seriesModel.setLikeCount(lickCount+1);
                updateZanState(seriesModel.getSeriesUrl(),String.valueOf(seriesModel.getLinkType()),lickCount+1);
            }
            if (!iszan) {
                likeImage.setImageResource(R.mipmap.ic_great_press_new);
                likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_select_text_color));
                likeCountText.setText("" + seriesModel.getLikeCount());
            } else {
                likeImage.setImageResource(R.mipmap.ic_great_new);
                likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_common_text_color));
                likeCountText.setText("" + seriesModel.getLikeCount());
            }
        }
    }

    /**
     * Callback that gotoPlayer fires before it launches playback; it is set through
     * setAllItemClickListener.
     */
    public interface allItemClickListener {
        void allItemClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int total=-1;
        // Reads the like flag under the url and linkType last stored on this fragment, so those
        // fields must describe the row that started the player.
        boolean iszan = SPUtils.readBoolean(getActivity(),url + linkType + "like");
        // RESULT_ADD and RESULT_DELETE are handled the same way: the "Total" extra replaces the
        // shown count, using the theme and like text colours rather than the select and common
        // colours used when the rows were built.
        if (requestCode == REQUEST_CODE
                && resultCode == RESULT_ADD) { // 成功返回
            if (data!=null) {
                if (data.hasExtra("Total")) {
                    total = data.getIntExtra("Total", 0);
                    // This check calls equals on clickType, so clickType must be set before a
                    // REQUEST_CODE result with a "Total" extra arrives.
                    if (clickType.equals("userLinks")||clickType.equals("colLinks")||clickType.equals("grabLinks")) {
                        if (!iszan) {
                            likeImage.setImageResource(R.mipmap.ic_great_press_new);
                            likeCountText.setTextColor(getActivity().getResources().getColor(R.color.theme_common_text_color));
                            likeCountText.setText("" + total);
                        } else {
                            likeImage.setImageResource(R.mipmap.ic_great_new);
                            likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_text_color));
                            likeCountText.setText("" + total);
                        }
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE
                && resultCode == RESULT_DELETE) {
            if (data != null && data.hasExtra("Total")) {
                total = data.getIntExtra("Total", 0);
                if (clickType.equals("userLinks")||clickType.equals("colLinks")||clickType.equals("grabLinks")) {
                    if (!iszan) {
                        likeImage.setImageResource(R.mipmap.ic_great_press_new);
                        likeCountText.setTextColor(getActivity().getResources().getColor(R.color.theme_common_text_color));
                        likeCountText.setText("" + total);
                    } else {
                        likeImage.setImageResource(R.mipmap.ic_great_new);
                        likeCountText.setTextColor(getActivity().getResources().getColor(R.color.series_like_text_color));
                        likeCountText.setText("" + total);
                    }
                }
            }
        }

        //返回删除为灰色图标
        if (tagState == 0) {
            // This runs for every result code.
            if (tagImage!=null) {
                tagImage.setImageResource(R.mipmap.icon_source_normal);
            }
        } else {
            if (tagImage!=null) {
                tagImage.setImageResource(R.mipmap.icon_select_normal);
            }
        }
        //新的添加为选中色
        if (nextTagState == 0) {
            if (previousTagImage!=null) {
                if (previousTagImage.getVisibility()==View.GONE) {
                    previousTagImage.setVisibility(View.VISIBLE);
                }
                previousTagImage.setImageResource(R.mipmap.icon_source_select);

            }
        } else if (nextTagState == 1) {
            if (previousTagImage!=null) {
                if (previousTagImage.getVisibility()==View.GONE) {
                    previousTagImage.setVisibility(View.VISIBLE);
                }
                previousTagImage.setImageResource(R.mipmap.icon_wbrcs_select);
            }
        }
        // The swap then makes the new row the reference point. Example: user row A is the recent
        // pick (tagState 0), and grabbed row B is chosen with nextTagState 1. A gets
        // icon_source_normal, B is made visible with icon_wbrcs_select, and afterwards tagImage is
        // B and tagState is 1. Any nextTagState other than 0 or 1 highlights nothing but is still
        // copied.
        tagImage = previousTagImage;
        tagState = nextTagState;

        // Runs for every activity result, not only REQUEST_CODE. Without a "Total" extra, total
        // stays -1 and the first tab's matching row keeps its own like count.
        updateZanState(url,String.valueOf(linkType),total);
    }

    /**
     * Grays the currently tracked recent row's icon: 0 selects icon_source_normal and any other
     * value selects icon_select_normal. tagImage and tagState are left as they are, so a later
     * onActivityResult still treats this row as the current one.
     */
    public void setImageTagState(int nextTag) {
            if (tagImage!=null) {
                if (nextTag == 0) {
                    tagImage.setImageResource(R.mipmap.icon_source_normal);
                }else {
                    tagImage.setImageResource(R.mipmap.icon_select_normal);
                }
            }
    }

    /**
     * Builds a fastjson object with a fixed platform of 0 and the given item, title, link type and
     * resource id. It returns the serialized string, or null if building it throws.
     */
    public String getjson(String movieId, int linenumber, String episodes, String movieRealmsource) {
        String str = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("deviceId", DeviceUtils.getIMEI(getActivity()));
            obj.put("itemId", movieId);
            obj.put("itemTitle", episodes);
            obj.put("linkType", linenumber);
            obj.put("platform", 0);
            obj.put("resourceId", movieRealmsource);
            str = obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Mirrors the playback and like state into the list of the activity's first fragment. likenum
     * -1 means the count is left alone, which is what onActivityResult passes when no "Total"
     * extra came back.
     */
    public void updateZanState(String url,String linkType,int likenum) { //更新缓存数据
        NewVideoSeriesSubActivity activity = (NewVideoSeriesSubActivity) getActivity();
        // Requires the fragment at index 0 of the host's list to be a RecommentFragment; otherwise
        // this cast throws ClassCastException.
        RecommentFragment fragment = (RecommentFragment) activity.getFragmentList().get(0);
        fragment.setImageTagState(); //设置缩略图状态
        fragment.getView();
        ArrayList<SeriesChildBean> mlist = fragment.getMlist();
        // Every row loses its recently-watched mark before the match is searched. If no row
        // matches, the list stays cleared and the adapter is not notified.
        for (SeriesChildBean childBean : mlist) {
            childBean.setRecentlyWatch(false);
        }
        int postion = searchSeriesItem(mlist, url,linkType);
        if (postion > -1) {
            SPUtils.readBoolean(getActivity(),url + linkType + "like");
            SeriesChildBean childBean = mlist.get(postion);
            // Only a count of zero or more is written. The matched row is marked as watched
            // (watchState 1) and recent in every case.
            if (likenum > -1) {
                childBean.setLikeCount(likenum);
            }
            childBean.setWatchState(1);
            childBean.setRecentlyWatch(true);
            fragment.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns the first index whose url matches and whose linkType, converted to
     * a string, equals the given linkType. For example, a bean with linkType 2 matches "2". It
     * returns -1 when nothing matches, including for an empty list.
     */
    public int searchSeriesItem(ArrayList<SeriesChildBean> childBean, String url,String linkType){
        int pos=-1;
        for (int i = 0; i < childBean.size(); i++) {
            SeriesChildBean bean = childBean.get(i);
            if (bean.getUrl().equals(url) && String.valueOf(bean.getLinkType()).equals(linkType)) {
                pos=i;
                return pos;
            }
        }
        return pos;
    }

    /**
     * Only one model is used, chosen in the order user, then collection, then series. Empty
     * strings are left out of the bundle. Any exception, for example from show after the activity
     * has saved its state, is swallowed, and no dialog appears.
     */
    public void showTipDialog(UserLinkModel userLinkModel,ColLinkModel colLinkModel,SeriesModel seriesModel) {
        try {
            BeforePlayerDialogFragment beforeDialog = new BeforePlayerDialogFragment();
            Bundle bundle = new Bundle();
            if (userLinkModel != null) {
                String domainName = userLinkModel.getDomainName();
                // Concatenated without a separator. For example, "EP" and "3" give "EP3".
                String series = userLinkModel.getLinkName() + userLinkModel.getSeriesName();
                String url = userLinkModel.getUrl();
                if (!TextUtils.isEmpty(domainName)) {
                    bundle.putString("domainName", domainName);
                }
                if (!TextUtils.isEmpty(series)) {
                    bundle.putString("series", series);
                }
                if (!TextUtils.isEmpty(url)) {
                    bundle.putString("url", url);
                }
            } else if (colLinkModel != null) {
                String domainName = colLinkModel.getDomainName();
                String series = colLinkModel.getLinkName() + colLinkModel.getSeriesName();
                String url = colLinkModel.getUrl();
                if (!TextUtils.isEmpty(domainName)) {
                    bundle.putString("domainName", domainName);
                }
                if (!TextUtils.isEmpty(series)) {
                    bundle.putString("series", series);
                }
                if (!TextUtils.isEmpty(url)) {
                    bundle.putString("url", url);
                }
            } else if (seriesModel != null) {
                String domainName = seriesModel.getDomainName();
                // Series rows build the text from the video name and video series name instead.
                String series = seriesModel.getVideoName() + seriesModel.getVideoSeriesName();
                String url = seriesModel.getSeriesUrl();
                if (!TextUtils.isEmpty(domainName)) {
                    bundle.putString("domainName", domainName);
                }
                if (!TextUtils.isEmpty(series)) {
                    bundle.putString("series", series);
                }
                if (!TextUtils.isEmpty(url)) {
                    bundle.putString("url", url);
                }
            }
            beforeDialog.setArguments(bundle);
            beforeDialog.show(getFragmentManager(), "BeforePlayerDialogFragment");
            // The same three model references go to the callback object, so the dialog's callback
            // deals with the same single choice.
            beforeDialog.setGotoPlayerCallBack(new AllFragmentPlayerCallBack(this, userLinkModel, colLinkModel, seriesModel));
        } catch (Exception e) {

        }
    }

    /**
     * Every non-null model triggers a full launch sequence. Callers pass exactly one non-null
     * model to get exactly one player.
     */
    public void gotoPlayer(UserLinkModel userLinkModel,ColLinkModel colLinkModel,SeriesModel seriesModel) {
        if (itemClickListener != null) {
            itemClickListener.allItemClick();
        }
        if (userLinkModel!=null) {
            // The pick is written to Realm before the player starts, through a synchronous
            // transaction on this fragment's Realm instance.
            saveData(userLinkModel.getId());
            Intent intent = new Intent();
            intent.setClass(getActivity(), VideoPlayActivity.class);
            intent.putExtra("URL", userLinkModel.getUrl());
            intent.putExtra("videoId", videoId);
            intent.putExtra("videoName", userLinkModel.getItemTitle());
            // The link type is sent as a string, the same form that updateZanState and
            // searchSeriesItem compare against.
            intent.putExtra("urlType", String.valueOf(userLinkModel.getLinkType()));
            intent.putExtra("resourceId", userLinkModel.getId());
            intent.putExtra("seriesNum", userLinkModel.getSeriesName());
            intent.putExtra("DomainName", userLinkModel.getDomainName());
            intent.putExtra("weight",userLinkModel.getWeight());
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("itemType",subType);
            intent.putExtra("markFlg",markFlg);
            // Launching with REQUEST_CODE is what lets onActivityResult repaint the like row when
            // the player returns.
            startActivityForResult(intent, REQUEST_CODE);
            // After launching, the presenter marks this url as recent for the series, and a
            // ReferRecentlyEvent(true) goes to EventBus subscribers.
            SeriesAllPresenter.getInstance().markrecently(getActivity(),userLinkModel.getUrl(),videoSeriesId);
            EventBus.getDefault().post(new ReferRecentlyEvent(true));
        }

        if (colLinkModel!=null) {
            saveData(colLinkModel.getId());
            Intent intent = new Intent();
            intent.setClass(getActivity(), VideoPlayActivity.class);
            intent.putExtra("URL", colLinkModel.getUrl());
            intent.putExtra("videoId", videoId);
            intent.putExtra("videoName", colLinkModel.getItemTitle());
            intent.putExtra("urlType", String.valueOf(colLinkModel.getLinkType()));
            intent.putExtra("resourceId", colLinkModel.getId());
            intent.putExtra("seriesNum", colLinkModel.getSeriesName());
            intent.putExtra("DomainName", colLinkModel.getDomainName());
            intent.putExtra("weight",colLinkModel.getWeight());
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("itemType",subType);
            intent.putExtra("markFlg",markFlg);
            startActivityForResult(intent, REQUEST_CODE);
            SeriesAllPresenter.getInstance().markrecently(getActivity(),colLinkModel.getUrl(),videoSeriesId);
            EventBus.getDefault().post(new ReferRecentlyEvent(true));
        }

        if (seriesModel!=null) {
            saveData(seriesModel.getId());
            Intent intent = new Intent();
            intent.setClass(getActivity(), VideoPlayActivity.class);
            intent.putExtra("URL", seriesModel.getSeriesUrl());
            intent.putExtra("videoId", videoId);
            intent.putExtra("videoName", seriesModel.getVideoName());
            intent.putExtra("urlType", String.valueOf(seriesModel.getLinkType()));
            intent.putExtra("resourceId", seriesModel.getId());
            intent.putExtra("seriesNum", seriesModel.getSeriesName());
            intent.putExtra("DomainName", seriesModel.getDomainName());
            // Grabbed series use the weight field of this fragment, not a value from the model.
            intent.putExtra("weight",weight);
            intent.putExtra("seriesId", seriesId);
            intent.putExtra("itemType",subType);
            intent.putExtra("markFlg",markFlg);
            startActivityForResult(intent, REQUEST_CODE);
            SeriesAllPresenter.getInstance().markrecently(getActivity(),seriesModel.getSeriesUrl(),videoSeriesId);
            EventBus.getDefault().post(new ReferRecentlyEvent(true));
        }
    }

    /**
     * These return the live lists held by this fragment, not copies.
     */
    public ArrayList<UserLinkModel> getUserLinkModelList() {
        return userLinkModels;
    }

    /**
     * Setters only replace the stored list reference. The rows already drawn are not rebuilt, so
     * positions used by MarkSign then refer to the new list.
     */
    public void setUserLinkModelList(ArrayList<UserLinkModel> userLinkModels) {
        this.userLinkModels = userLinkModels;
    }

    public ArrayList<ColLinkModel> getColLinkModelList() {
        return colLinkModels;
    }

    public void setColLinkModelList(ArrayList<ColLinkModel> colLinkModels) {
        this.colLinkModels = colLinkModels;
    }

    public ArrayList<GrabLinkModel> getGrabLinkModelList() {
        return grabLinkModels;
    }

    public void setGrabLinkModelList(ArrayList<GrabLinkModel> grabLinkModels) {
        this.grabLinkModels = grabLinkModels;
    }

    /**
     * The listener is optional; gotoPlayer skips it when it is null.
     */
    public void setAllItemClickListener(allItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Runs synchronously on the Realm opened in initView, so it must not be called after
     * onDestroyView.
     */
    public void saveData(final String id) {
        realm.executeTransaction(new AllFragmentRecentlyWatchedTransaction(this, id));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports page entry only while this tab is the visible page, so a resumed but hidden tab
        // in the pager is not counted.
        if (getUserVisibleHint()) {
            SendMessageService.EnterPager(AllFragment.class.getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            SendMessageService.ExitPager();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every visibility change reports an enter or an exit. This pairs with onResume and
        // onPause, which only report while the tab is visible.
        if (isVisibleToUser) {
            SendMessageService.EnterPager(AllFragment.class.getSimpleName());
        } else {
            SendMessageService.ExitPager();
        }
    }
}
