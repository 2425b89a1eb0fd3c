/*
 * Shows one article in a web view together with at most one related card: a rated video, a drama
 * list, or a topic. The article id comes from the intent, and the presenter's answer arrives in
 * returnDetail, which loads the page and chooses the card. Scroll callbacks from the web view hide
 * that card while scrolling down and show it again when scrolling up or reaching the bottom.
 * Sharing goes through a popup. The WeChat result comes back through the static share listener,
 * and the QQ result comes back through onActivityResult and onNewIntent.
 */
package com.velvenia.neets.module.Discovery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.R;
import com.velvenia.neets.module.Discovery.contract.ArticleDetailContract;
import com.velvenia.neets.module.Discovery.model.ArticleDetailBean;
import com.velvenia.neets.module.Discovery.model.ArticleDetailModel;
import com.velvenia.neets.module.Discovery.presenter.ArticleDetailPresenter;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;
import com.velvenia.neets.widget.CustomView.X5WebView;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;
import com.velvenia.neets.wxapi.WXEntryActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.tauth.Tencent;

import java.util.List;

import org.json.JSONObject;

/**
 * 资讯详情
 */

public class ArticleDetailActivity extends BaseMvpActivity<ArticleDetailPresenter, ArticleDetailModel> implements ArticleDetailContract.View, X5WebView.OnScrollChangeListener, WXEntryActivity.ShareListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.image)
    RoundedImageView image;
    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.grade_one)
    ImageView gradeOne;
    @BindView(R.id.grade_two)
    ImageView gradeTwo;
    @BindView(R.id.grade_three)
    ImageView gradeThree;
    @BindView(R.id.grade_four)
    ImageView gradeFour;
    @BindView(R.id.grade_five)
    ImageView gradeFive;
    @BindView(R.id.tv_rat)
    TextView tvRat;
    @BindView(R.id.tv_hot_point)
    TextView tvHotPoint;
    @BindView(R.id.src_from)
    TextView srcFrom;
    @BindView(R.id.item_card)
    CardView itemCard;
    @BindView(R.id.topic_image)
    RoundedImageView topicImage;
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.people_number)
    TextView peopleNumber;
    @BindView(R.id.topic_from)
    TextView topicFrom;
    @BindView(R.id.topic)
    CardView topic;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.srcUrl)
    TextView srcUrl;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.inventory_iamge)
    RoundedImageView inventoryIamge;
    @BindView(R.id.inventory_title)
    TextView inventoryTitle;
    @BindView(R.id.inventory_from)
    TextView inventoryFrom;
    @BindView(R.id.include_src)
    TextView includeSrc;
    @BindView(R.id.item_inventory)
    CardView itemInventory;
    @BindView(R.id.collect_num)
    TextView collectNum;

    /**
     * Read once from the intent and reused for the back result and for reloading after returning
     * from a topic.
     */
    private int articleId;
    /**
     * 0 means no related card is shown. 1 is the video card, 2 the drama list card and 3 the topic
     * card. The scroll callbacks use this value to pick which card to hide or show.
     */
    private int displayType = 0;//剧集类型
    /**
     * The first related entry of the last detail answer. It stays null when the answer has no
     * related entries.
     */
    private ArticleDetailBean.RelateListBean relateItem;
    private ArticleDetailBean articleDetail;
    /**
     * Created on each share tap. It is kept so share results can dismiss it or be routed to its QQ
     * listener.
     */
    private SharePopWindow sharePopWindow;

    @Override
    protected int getContentView() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initComponent() {
        // A missing extra gives id 0, which is still sent to the presenter.
        articleId = getIntent().getIntExtra("id", 0);
        mPresenter.getArticleDetail(articleId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebSettings webSetting = webview.getSettings();
        // Caching and DOM storage are off, so every visit reloads the article from the network.
        webSetting.setAppCacheEnabled(false);
        webSetting.setDomStorageEnabled(false);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setOnScrollChangeListener(this);
        // The listener is static on WXEntryActivity, so onDestroy clears it to drop the reference
        // to this activity.
        WXEntryActivity.setShareListener(this);
    }

    @Override
    public void onBackPressed() {
        // The caller receives result code 10 with this article's id. Back taps in the layout route
        // here too, so both paths return the same result.
        Intent intent = new Intent();
        intent.putExtra("id", articleId);
        setResult(10, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXEntryActivity.setShareListener(null);
    }

    @Override
    public void returnFail(String message) {

    }

    @Override
    public void returnDetail(ArticleDetailBean bean) {
        if (bean == null) {
            return;
        }
        // The detail is kept before the related-list check, so sharing works even for articles
        // with no related card.
        articleDetail = bean;
        webview.loadUrl(bean.getArticleLink());
        title.setText(bean.getTitle());
        srcUrl.setText(bean.getArticleLink());
        List<ArticleDetailBean.RelateListBean> relateList = bean.getRelateList();
        if (relateList == null || relateList.size() == 0) {
            return;
        }
        // Only the first related entry is shown. Its target value chooses the card, and any value
        // other than 0, 1 or 2 leaves every card hidden with displayType at 0.
        relateItem = relateList.get(0);
        if (relateItem.getTarget() == 0) {
            displayType = 1;
            itemCard.setVisibility(View.VISIBLE);
            itemTitle.setText(relateItem.getTitle());
            srcFrom.setText(String.valueOf("文章来源：" + bean.getSourceName()));
            GlideCacheUtil.getInstance().loadImageNoCorner(this, relateItem.getImageUrl(), image);
            // The rating stays 0 if extras are missing or not valid JSON. In that case no star
            // changes and "0.0" is shown.
            double rat = 0.00;
            String extras = relateItem.getExtras();
            try {
                JSONObject jsonObject = new JSONObject(extras);
                rat = jsonObject.getDouble("rating");
                // If "rating" parses but "hot" is missing, the rating is still used, because it
                // was assigned before the exception.
                String hot = jsonObject.getString("hot");
                tvHotPoint.setText(hot);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each full star covers 2 rating points, and a value strictly between two even numbers
            // adds a half star. For 7.3, the stars are full, full, full, half. For exactly 8 they
            // are four full stars. Values above 10 match no branch, so the stars keep their layout
            // images.
            if (0 < rat && rat < 2) {
                gradeOne.setImageResource(R.mipmap.icon_grade_half);
            } else if (rat == 2) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
            } else if (2 < rat && rat < 4) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_half);
            } else if (rat == 4) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
            } else if (4 < rat && rat < 6) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
                gradeThree.setImageResource(R.mipmap.icon_grade_half);
            } else if (rat == 6) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
                gradeThree.setImageResource(R.mipmap.icon_grade_all);
            } else if (6 < rat && rat < 8) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
                gradeThree.setImageResource(R.mipmap.icon_grade_all);
                gradeFour.setImageResource(R.mipmap.icon_grade_half);
            } else if (rat == 8) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
                gradeThree.setImageResource(R.mipmap.icon_grade_all);
                gradeFour.setImageResource(R.mipmap.icon_grade_all);
            } else if (8 < rat && rat < 10) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
                gradeThree.setImageResource(R.mipmap.icon_grade_all);
                gradeFour.setImageResource(R.mipmap.icon_grade_all);
                gradeFive.setImageResource(R.mipmap.icon_grade_half);
            } else if (rat == 10) {
                gradeOne.setImageResource(R.mipmap.icon_grade_all);
                gradeTwo.setImageResource(R.mipmap.icon_grade_all);
                gradeThree.setImageResource(R.mipmap.icon_grade_all);
                gradeFour.setImageResource(R.mipmap.icon_grade_all);
                gradeFive.setImageResource(R.mipmap.icon_grade_all);
            }
            // The raw double is shown, so 8 appears as "8.0".
            tvRat.setText(String.valueOf(rat));
        } else if (relateItem.getTarget() == 1) {
            displayType = 2;
            itemInventory.setVisibility(View.VISIBLE);
            inventoryFrom.setText(String.valueOf("文章来源：" + bean.getSourceName()));
            inventoryTitle.setText(relateItem.getTitle());
            if (StringUtil.isNotEmpty(relateItem.getImageUrl()))
                GlideCacheUtil.getInstance().loadDramaView(this, relateItem.getImageUrl(), inventoryIamge);
            else
                inventoryIamge.setImageResource(R.mipmap.icon_article_inventory_default);
            try {
                JSONObject jsonObject = new JSONObject(relateItem.getExtras());
                String include = jsonObject.getString("seriesTitles");
                // "seriesTitles" holds a JSON array in string form. It is parsed into a list of
                // strings and turned into one subtitle line.
                List<String> list = GsonUtil.getInstance().fromJson(include, new StringListTypeToken(this).getType());
                String title = JSONUtils.buildColItemExtraSubTitle(list);
                includeSrc.setText(title);
                // If an earlier key is missing, the exception skips this line, so the favourite
                // count is left unset.
                int likeCount = jsonObject.getInt("favoriteCount");
                collectNum.setText(String.valueOf(likeCount + "人收藏"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (relateItem.getTarget() == 2) {
            displayType = 3;
            topic.setVisibility(View.VISIBLE);
            topicFrom.setText(String.valueOf("文章来源：" + bean.getSourceName()));
            if (StringUtil.isNotEmpty(relateItem.getImageUrl()))
                GlideCacheUtil.getInstance().loadRoundImage(this, relateItem.getImageUrl(), topicImage);
            else
                topicImage.setImageResource(R.mipmap.icon_article_topic_default);
            topicTitle.setText(relateItem.getTitle());
            try {
                JSONObject jsonObject = new JSONObject(relateItem.getExtras());
                // The join count is read as a string and shown with a suffix. A missing key leaves
                // the text unset.
                String number = jsonObject.getString("joinCount");
                peopleNumber.setText(String.valueOf(number + "人已参与"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.back, R.id.item_card, R.id.topic, R.id.share, R.id.item_inventory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topic:
                // The related id is parsed as an integer. Request code 10 makes onActivityResult
                // reload the article on return.
                if (relateItem != null)
                    IntentJump.goTopicDetailActivityForResulr(this, Integer.valueOf(relateItem.getId()), 10);
                break;
            case R.id.item_card:
                if (relateItem != null) {
                    IntentJump.goVideoDetailActivity(this, relateItem.getId(), relateItem.getTitle());
                    // articleDetail is set before relateItem in returnDetail, so it is non-null
                    // whenever this branch runs.
                    BuriedPointEventUtils.sendEventHomeArticleItem(String.valueOf(articleDetail.getId()), relateItem.getId(), relateItem.getTitle());
                }
                break;
            case R.id.item_inventory:
                //剧单详情
                if (relateItem != null)
                    IntentJump.goInventoryDetail(mContext, relateItem.getId(), "1");
                break;
            case R.id.share:
                //分享
                if (articleDetail != null) {
                    // The article link is passed both as the share target and as a second URL
                    // argument, together with the title and cover image.
                    sharePopWindow = new SharePopWindow(this, articleDetail.getArticleLink(), articleDetail.getTitle(), articleDetail.getArticleLink(), articleDetail.getImageUrl(), null, "1");
                    sharePopWindow.showAtLocation((View) findViewById(R.id.article_main_view), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onScrollChanged() {

    }

    @Override
    public void onScrollDown() {
        // Each scroll callback acts only on the card chosen in returnDetail, and each branch first
        // checks that a view is bound.
        Log.e("webview", "onScrollDown");
        //向下滑动
        if (displayType == 1 && itemCard != null) {
            itemCard.setVisibility(View.GONE);
        } else if (displayType == 2 && inventoryIamge != null) {
            itemInventory.setVisibility(View.GONE);
        } else if (displayType == 3 && topic != null) {
            topic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollUp() {
        Log.e("webview", "onScrollUp");
        //向上滑动
        if (displayType == 1 && itemCard != null) {
            itemCard.setVisibility(View.VISIBLE);
        } else if (displayType == 2 && inventoryIamge != null) {
            itemInventory.setVisibility(View.VISIBLE);
        } else if (displayType == 3 && topic != null) {
            topic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageEnd(int l, int t, int oldl, int oldt) {
        // Reaching the bottom brings the card back even if the last scroll direction was down.
        Log.e("webview", "onPageEnd");
        //到底部了
        if (displayType == 1 && itemCard != null) {
            itemCard.setVisibility(View.VISIBLE);
        } else if (displayType == 2 && inventoryIamge != null) {
            itemInventory.setVisibility(View.VISIBLE);
        } else if (displayType == 3 && topic != null) {
            topic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageTop(int l, int t, int oldl, int oldt) {

    }

    @Override
    public void ShareListener(String code) {
        // Called from WXEntryActivity with a result message. The popup is closed and the message
        // is shown as a toast.
        if (sharePopWindow != null) {
            sharePopWindow.dismiss();
        }
        CustomToastView.showToast(this, code);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While a share popup with a QQ listener exists, results go to the QQ SDK first. The
        // listed request and result codes are also passed to handleResultData.
        if (sharePopWindow != null && sharePopWindow.qqShareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, sharePopWindow.qqShareListener);
            if (requestCode == 10100) {
                if (resultCode == 10103
                        || resultCode == 10104
                        || resultCode == 11103) {
                    Tencent.handleResultData(data, sharePopWindow.qqShareListener);
                }
            }
        } else if (requestCode == 10) {
            mPresenter.getArticleDetail(articleId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this activity is passed to the open share popup as a share
        // result.
        if (sharePopWindow != null) {
            sharePopWindow.setResultCallback(intent);
        }
    }

}
