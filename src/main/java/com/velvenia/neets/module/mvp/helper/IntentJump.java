/*
 * Static launch helpers, one per target screen, with no shared state. Each builds an explicit
 * Intent, puts its arguments under fixed string keys, and starts the screen. It uses
 * Context.startActivity, or startActivityForResult on an Activity or Fragment when a request code
 * is involved. The key strings are the only link to the opened screen, and Intent extras are
 * matched by exact, case-sensitive key and by type. Renaming a key or changing an int to a long
 * here leaves the receiver without that value. A few helpers add logic: a double-tap guard on
 * topic details, a C2C default for chats, and goToCustomActivity, which routes a custom module
 * entry by its moduleType.
 */
package com.velvenia.neets.module.mvp.helper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.Discovery.ArticleCategoryActivity;
import com.velvenia.neets.module.Discovery.ArticleDetailActivity;
import com.velvenia.neets.module.IM.ui.BigPicActivity;
import com.velvenia.neets.module.IM.ui.ChatActivity;
import com.velvenia.neets.module.IM.ui.ConversationActivity;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.community.AddTopicActivity;
import com.velvenia.neets.module.community.LikedUsersActivity;
import com.velvenia.neets.module.community.LookMoreTopicActivity;
import com.velvenia.neets.module.community.MoreTopicActivity;
import com.velvenia.neets.module.community.NoteActivity;
import com.velvenia.neets.module.community.NoticeActivity;
import com.velvenia.neets.module.community.NoticeCenterSettingActivity;
import com.velvenia.neets.module.community.ReplyNoticeActivity;
import com.velvenia.neets.module.community.SubscribesActivity;
import com.velvenia.neets.module.community.TopicDetailsActivity;
import com.velvenia.neets.module.community.VideoNoteActivity;
import com.velvenia.neets.module.community.VideosModule2Activity;
import com.velvenia.neets.module.community.VideosModuleActivity;
import com.velvenia.neets.module.detail.DramaShareResonActivity;
import com.velvenia.neets.module.detail.NewVideoDetailActivity;
import com.velvenia.neets.module.detail.ProblemWebviewActivity;
import com.velvenia.neets.module.detail.ReportActivity;
import com.velvenia.neets.module.detail.NewVideoSeriesSubActivity;
import com.velvenia.neets.module.detail.VideoPlayActivity;
import com.velvenia.neets.module.inventory.AllInventoryActivity;
import com.velvenia.neets.module.inventory.AllSubscribeActivity;
import com.velvenia.neets.module.inventory.AllWatchedActivity;
import com.velvenia.neets.module.inventory.CreateNewDramaActivity;
import com.velvenia.neets.module.inventory.NewDramaDetailActivity;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.login.ui.BindPhoneActivity;
import com.velvenia.neets.module.login.ui.ConfirmPhoneActivity;
import com.velvenia.neets.module.login.ui.InputPasswordActivity;
import com.velvenia.neets.module.login.ui.InputPhoneActivity;
import com.velvenia.neets.module.login.ui.InputSmsCodeActivity;
import com.velvenia.neets.module.login.ui.MergeAccountActivity;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.module.login.ui.PwdLoginActivity;
import com.velvenia.neets.module.login.ui.UnitePhoneActivity;
import com.velvenia.neets.module.my.NewFootPrintActivity;
import com.velvenia.neets.module.my.PrivacySetActivity;
import com.velvenia.neets.module.personal.MyFansActivity;
import com.velvenia.neets.module.personal.MyFollowActivity;
import com.velvenia.neets.module.personal.MyZanNoteActivity;
import com.velvenia.neets.module.personal.OthersHomePageActivity;
import com.velvenia.neets.module.personal.PersonalHomePageActivity;
import com.velvenia.neets.module.search.SearchCommunityActivity;
import com.velvenia.neets.module.search.SearchCommunityResultActivity;
import com.velvenia.neets.module.search.SearchThemeActivity;
import com.velvenia.neets.module.search.SearchThemeAllActivity;
import com.velvenia.neets.module.search.SearchVideoActivity;
import com.velvenia.neets.module.search.ShortVideoPlayActivity;
import com.velvenia.neets.util.DoubleClickUtil;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;

/**
 * @des 页面跳转统一处理
 */
public class IntentJump {

    /**
     * 跳转到视频详情页
     */
    public static void goVideoDetailActivity(Context mContext, String ItemId, String VideoName) {
        // The item id goes under "VideoId", with a capital V, while several other screens here use
        // "videoId". The two keys are distinct extras.
        Intent intent = new Intent(mContext, NewVideoDetailActivity.class);
        intent.putExtra("VideoId", ItemId);
        intent.putExtra("VideoName", VideoName);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到视频详情页
     */
    public static void goToVideoDetailActivityForResult(Activity activity, String ItemId, String VideoName, int requestCode) {
        Intent intent = new Intent(activity, NewVideoDetailActivity.class);
        intent.putExtra("VideoId", ItemId);
        intent.putExtra("VideoName", VideoName);
        // The result returns to activity.onActivityResult under requestCode. goVideoDetailActivity
        // starts the same screen without expecting one.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到搜索动态页
     */
    public static void goSearchCommunityActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, SearchCommunityActivity.class));
    }

    /**
     * 跳转到动态搜索结果页
     */
    public static void goSearchCommunityResultActivity(Context mContext, String key) {
        // This method and goMoreTopicActivity both use the key "key". Here it carries the search
        // text, and there it carries a module id.
        mContext.startActivity(new Intent(mContext, SearchCommunityResultActivity.class).putExtra("key", key));
    }

    /**
     * 跳转到更多话题
     */
    public static void goMoreTopicActivity(Context mContext, String modulesId) {
        mContext.startActivity(new Intent(mContext, MoreTopicActivity.class).putExtra("key", modulesId));
    }

    /**
     * 跳转到话题详情
     */
    public static void goTopicDetailsActivity(Context mContext, int id) {
        // When DoubleClickUtil.isDouble reports a repeated tap, nothing is started, so two quick
        // taps open the topic once.
        if (DoubleClickUtil.isDouble()) {
            return;
        }
        mContext.startActivity(new Intent(mContext, TopicDetailsActivity.class).putExtra("TopicId", id));
    }

    /**
     * 跳转到话题详情
     */
    public static void goTopicDetailActivityForResulr(Activity mContext, int id, int requestCode) {
        // Same guard as goTopicDetailsActivity. A suppressed call also means no result ever
        // arrives for requestCode.
        if (DoubleClickUtil.isDouble()) {
            return;
        }
        mContext.startActivityForResult(new Intent(mContext, TopicDetailsActivity.class).putExtra("TopicId", id), requestCode);
    }

    /**
     * 跳转到帖子详情
     */
    public static void goNoteActivity(Context mContext, int update, int position) {
        // noteId is sent as a String built from the int, so 42 becomes "42", while position stays
        // an int extra.
        mContext.startActivity(new Intent(mContext, NoteActivity.class).putExtra("noteId", update + "").putExtra("position", position));
    }

    /**
     * 跳转视频帖子详情
     */
    @Deprecated
    public static void goVideoNoteActivity(Context mContext, int update, int position) {
        // This overload leaves out the width and height extras entirely, rather than sending
        // zeros.
        mContext.startActivity(new Intent(mContext, VideoNoteActivity.class).putExtra("noteId", update + "").putExtra("position", position));
    }

    /**
     * 跳转视频帖子详情
     */
    public static void goVideoNoteActivity(Context mContext, int update, int position, int width, int height) {
        // width and height travel as int extras next to the string noteId and the int position.
        mContext.startActivity(new Intent(mContext, VideoNoteActivity.class).putExtra("noteId", update + "").putExtra("position", position).putExtra("width", width).putExtra("height", height));
    }

    /**
     * 跳转视频帖子详情
     */
    @Deprecated
    public static void goVideoNoteActivityForResult(Activity mContext, int update, int position, int requestCode) {
        // Same extras as the deprecated goVideoNoteActivity, with the result routed back under
        // requestCode.
        mContext.startActivityForResult(new Intent(mContext, VideoNoteActivity.class).putExtra("noteId", update + "").putExtra("position", position), requestCode);
    }

    /**
     * 跳转视频帖子详情
     */
    public static void goVideoNoteActivityForResult(Activity mContext, int update, int position, int requestCode, int width, int height) {
        // The result comes back to mContext.onActivityResult under requestCode, with the same five
        // extras as the non-result overload.
        mContext.startActivityForResult(new Intent(mContext, VideoNoteActivity.class).putExtra("noteId", update + "").putExtra("position", position).putExtra("width", width).putExtra("height", height), requestCode);
    }

    /**
     * 更多推荐视频
     */
    public static void goVideosModuleActivity(Activity mContext, int displayType, String modulesId, String bgColor, String imgUrl, View view) {
        Intent intent;
        // Only displayType 4 picks VideosModuleActivity. Every other value, including 0 or
        // negatives, picks VideosModule2Activity, and both receive the same three extras.
        if (displayType == 4) {
            intent = new Intent(mContext, VideosModuleActivity.class);
        } else {
            intent = new Intent(mContext, VideosModule2Activity.class);
        }
        intent.putExtra("moduleId", modulesId);
        intent.putExtra("bgColor", bgColor);
        intent.putExtra("imageUrl", imgUrl);
        mContext.startActivity(intent);
    }

    /**
     * 看过 转发 人
     */
    public static void goLikedUsersActivity(Context mContext, String noteId) {
        // noteId is already a String here and is passed as is, unlike the int-to-String conversion
        // in goNoteActivity.
        mContext.startActivity(new Intent(mContext, LikedUsersActivity.class).putExtra("noteId", noteId));
    }

    /**
     * 添加话题
     */
    public static void goAddTopicActivity(Context mContext, String name) {
        mContext.startActivity(new Intent(mContext, AddTopicActivity.class).putExtra("name", name));
    }

    /**
     * 登录
     */
    public static void goLoginActivity(Context mContext) {
        // Starts the same screen as goNewLoginActivity, with no extras.
        mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
    }

    /**
     * 个人主页
     */
    public static void goPersonalActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, PersonalHomePageActivity.class));
    }

    /**
     * 个人主页
     */
    public static void goOthersInfoAcitviy(Context mContext, String updateUserId, String avter, String name) {
        Intent intent = new Intent(mContext, OthersHomePageActivity.class);
        Bundle bundle = new Bundle();
        // Packing the three strings into a Bundle and copying it with putExtras gives the same
        // extras as three putExtra calls under these keys.
        bundle.putString("updateUserId", updateUserId);
        bundle.putString("avter", avter);
        bundle.putString("updateUserName", name);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 聊天会话页面
     */
    public static void goConversationActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ConversationActivity.class));
    }

    /**
     * 具体会话
     */
    public static void goChatActivity(Context mContext, String identify, TIMConversationType type) {
        // type is an enum value, so it travels as a Serializable extra under "type".
        mContext.startActivity(new Intent(mContext, ChatActivity.class).putExtra("identify", identify).putExtra("type", type));
    }

    /**
     * 具体会话
     */
    public static void goChatActivity(Context mContext, String identify) {
        // Defaults the conversation type to one-to-one (C2C).
        goChatActivity(mContext, identify, TIMConversationType.C2C);
    }

    /**
     * 通知中心设置
     */
    public static void goNoticeCenterSettingActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, NoticeCenterSettingActivity.class));
    }

    /**
     * 通知列表
     */
    public static void goNoticeActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, NoticeActivity.class));
    }

    /**
     * 回复通知列表
     */
    public static void goReplyNoticeActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ReplyNoticeActivity.class));
    }

    /**
     * 订阅
     */
    public static void goSubscribesActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, SubscribesActivity.class));
    }

    /**
     * 图片查看
     */
    public static void goBigPicActivity(Context mContext, ArrayList<String> list, int position) {
        // The list goes under "list" and the position under "index", not "position" as in most
        // other helpers.
        Intent intent = new Intent(mContext, BigPicActivity.class)
                .putStringArrayListExtra("list", list)
                .putExtra("index", position);
        mContext.startActivity(intent);
    }

    /**
     * 自定义模块跳转
     */
    public static void goToCustomActivity(Context mContext, TopicHomeBean.CustomModules customModules, int adapterPosition, int bannerPosition) {
        // A null customModules does nothing. Otherwise customs.get(adapterPosition) must be a
        // valid index or an IndexOutOfBoundsException is thrown. moduleType 0 opens a topic, 1 a
        // note, 2 a video detail and 3 a web page. Any other value starts nothing.
        if (customModules != null) {
            if (customModules.customs.get(adapterPosition).moduleType == 0) {
                // resourceId is used as the topic id, so this path also passes through the
                // double-tap guard.
                goTopicDetailsActivity(mContext, customModules.customs.get(adapterPosition).resourceId);
            } else if (customModules.customs.get(adapterPosition).moduleType == 1) {
                if (customModules.customs.get(adapterPosition).noteType == 2) {
                    // noteType 2 uses the deprecated overload without width and height, sending
                    // bannerPosition as the position.
                    IntentJump.goVideoNoteActivity(mContext, customModules.customs.get(adapterPosition).resourceId, bannerPosition);
                } else {
                    // Other note types send the whole custom entry as a Serializable "customBean"
                    // instead of a note id. mContext must be an Activity, because the launch casts
                    // it to request result code 150. Any other Context type throws
                    // ClassCastException.
                    Intent intent1 = new Intent(mContext, NoteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("customBean", customModules.customs.get(adapterPosition));
                    bundle.putInt("position", bannerPosition);
                    intent1.putExtras(bundle);
                    ((Activity) mContext).startActivityForResult(intent1, 150);
                }
            } else if (customModules.customs.get(adapterPosition).moduleType == 2) {
                // The entry's itemId and srcUrl fill the id and name arguments of
                // goVideoDetailActivity.
                IntentJump.goVideoDetailActivity(mContext, customModules.customs.get(adapterPosition).itemId, customModules.customs.get(adapterPosition).srcUrl);
            } else if (customModules.customs.get(adapterPosition).moduleType == 3) {
                // moduleType 3 passes srcUrl under "URL" and an empty string as "Title".
                Intent intentBannernUrl = new Intent(mContext, ProblemWebviewActivity.class);
                intentBannernUrl.putExtra("URL", customModules.customs.get(adapterPosition).srcUrl);
                intentBannernUrl.putExtra("Title", "");
                mContext.startActivity(intentBannernUrl);
            }
        }
    }

    /**
     * 自定义模块 查看更多话题
     */
    public static void goLookMoreTopicActivity(Context mContext, String modulesId, String modulesTite) {
        // modulesTite is sent under the key "subTitle".
        mContext.startActivity(new Intent(mContext, LookMoreTopicActivity.class).putExtra("modulesId", modulesId)
                .putExtra("subTitle", modulesTite));
    }

    /**
     * 搜索
     */
    public static void goSearchVideo(Context mContext) {
        mContext.startActivity(new Intent(mContext, SearchVideoActivity.class));
    }


    /**
     * 关注的
     */
    public static void goFollowActivity(Context mContext, String updateUserId) {
        // mContext must be an Activity, since the launch below casts it. The result uses request
        // code 1, as do goFansActivity and goZanNoteActivity, so onActivityResult cannot tell
        // these three apart by code alone.
        Intent intent = new Intent(mContext, MyFollowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("updateUserId", updateUserId);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    /**
     * 粉丝
     */
    public static void goFansActivity(Context mContext, String updateUserId) {
        // Same Activity cast and request code 1 as goFollowActivity.
        Intent intent = new Intent(mContext, MyFansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("updateUserId", updateUserId);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    /**
     * 赞的主页
     */
    public static void goZanNoteActivity(Context mContext, String updateUserId) {
        // Same Activity cast and request code 1 as goFollowActivity and goFansActivity.
        Intent intent = new Intent(mContext, MyZanNoteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("updateUserId", updateUserId);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    /**
     * 新登录页面
     */
    public static void goNewLoginActivity(Context mContext) {
        // Identical to goLoginActivity.
        mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
    }

    /**
     * 密码页面
     */
    public static void goPwdLoginActivity(Context mContext, LoginFlow tag) {
        // Every login-step helper below sends its flow value under the same key, "LoginFlow".
        mContext.startActivity(new Intent(mContext, PwdLoginActivity.class).putExtra("LoginFlow", tag));
    }

    /**
     * 密码页面
     */
    public static void goPwdLoginActivity(Context mContext, LoginFlow tag, String phone) {
        // Adds the phone number under "phone", which the one-argument overload leaves absent.
        mContext.startActivity(new Intent(mContext, PwdLoginActivity.class).putExtra("LoginFlow", tag).putExtra("phone",phone));
    }

    /**
     * 输入手机号页面
     */
    public static void goInputPhoneActivity(Context mContext, LoginFlow flow) {
        mContext.startActivity(new Intent(mContext, InputPhoneActivity.class).putExtra("LoginFlow", flow));
    }

    /**
     * Sends flow, phone number, password (under "passWord"), timeLeft as a long and randomkey.
     * timeLeft must be read back as a long extra.
     */
    public static void goInputSmsCodeActivity(Context mContext, LoginFlow flow, String phoneNum, String password, long timeLeft, String randomkey) {
        mContext.startActivity(new Intent(mContext, InputSmsCodeActivity.class)
                .putExtra("LoginFlow", flow)
                .putExtra("phoneNum", phoneNum)
                .putExtra("passWord", password)
                .putExtra("timeLeft", timeLeft)
                .putExtra("randomkey", randomkey));
    }

    /**
     * Same as the other overload but without "passWord", so that extra is absent in the launched
     * Intent.
     */
    public static void goInputSmsCodeActivity(Context mContext, LoginFlow flow, String phoneNum, long timeLeft, String randomkey) {
        mContext.startActivity(new Intent(mContext, InputSmsCodeActivity.class)
                .putExtra("LoginFlow", flow)
                .putExtra("phoneNum", phoneNum)
                .putExtra("timeLeft", timeLeft)
                .putExtra("randomkey", randomkey));
    }

    /**
     * 输入密码页面
     */
    public static void goInputPasswordActivity(Context mContext, LoginFlow flow) {
        // Only the flow is passed. The password screen gets no phone number from this helper.
        mContext.startActivity(new Intent(mContext, InputPasswordActivity.class).putExtra("LoginFlow", flow));
    }

    /**
     * 绑定手机页面
     */
    public static void goBindPhoneActivity(Context mContext, LoginFlow loginFlow) {
        mContext.startActivity(new Intent(mContext, BindPhoneActivity.class).putExtra("LoginFlow", loginFlow));
    }


    /**
     * 绑定手机号合并页面
     */
    public static void goUnitePhoneActivity(Context mContext) {
        // Starts with no extras, unlike the LoginFlow-carrying login screens above.
        mContext.startActivity(new Intent(mContext, UnitePhoneActivity.class));
    }

    /**
     * 确认手机号合并页面
     */
    public static void goConfirmPhoneActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ConfirmPhoneActivity.class));
    }

    /**
     * 账号合并页面
     */
    public static void goMergeAccountActivity(Context mContext, ArrayList<String> list) {
        // The list goes under "List" with a capital L. ErrorHelper calls this with the phones from
        // an existing-account error.
        mContext.startActivity(new Intent(mContext, MergeAccountActivity.class).putStringArrayListExtra("List", list));
    }

    /**
     * 主页
     */
    public static void goMainActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MainFrameActivity.class));
    }

    /**
     * index is sent under "position". The overload below leaves that extra absent.
     */
    public static void goArticleCategory(Context mContext, int index) {
        mContext.startActivity(new Intent(mContext, ArticleCategoryActivity.class).putExtra("position", index));
    }

    public static void goArticleCategory(Context mContext) {
        mContext.startActivity(new Intent(mContext, ArticleCategoryActivity.class));
    }

    /**
     * id is put as an int extra.
     */
    public static void goArticleDetail(Context mContext, int id) {
        mContext.startActivity(new Intent(mContext, ArticleDetailActivity.class).putExtra("id", id));
    }

    /**
     * The result returns to fragment.onActivityResult, and fragment.getActivity() must be
     * non-null, meaning the fragment is attached. id is put as a long here but as an int in
     * goArticleDetail. Extras keep their type, so the two values need different getters.
     */
    public static void goArticleDetailForResult(Fragment fragment, long id, int requestcode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ArticleDetailActivity.class).putExtra("id", id), requestcode);
    }

    /**
     * Both values are Strings under the upper-case keys "ID" and "FLG".
     */
    public static void goInventoryDetail(Context mContext, String ID, String FLG) {
        mContext.startActivity(new Intent(mContext, NewDramaDetailActivity.class).putExtra("ID", ID).putExtra("FLG", FLG));
    }

    /**
     * Same extras as goInventoryDetail, with the result routed back under requestCode.
     */
    public static void goInventoryDetailForResulr(Activity mContext, String ID, String FLG, int requestCode) {
        mContext.startActivityForResult(new Intent(mContext, NewDramaDetailActivity.class).putExtra("ID", ID).putExtra("FLG", FLG), requestCode);
    }

    public static void goFootPrint(Context mContext) {
        mContext.startActivity(new Intent(mContext, NewFootPrintActivity.class));
    }

    /**
     * Starts the creation screen without expecting a result. The overload below asks for one.
     */
    public static void goCreateInventory(Context mContext) {
        mContext.startActivity(new Intent(mContext, CreateNewDramaActivity.class));
    }

    /**
     * The result returns to mContext.onActivityResult under requestCode.
     */
    public static void goCreateInventory(Activity mContext, int requestCode) {
        mContext.startActivityForResult(new Intent(mContext, CreateNewDramaActivity.class), requestCode);
    }

    /**
     * Both ids are passed as Strings under "colId" and "videoId".
     */
    public static void goInventoryShareReson(Context mContext, String colId, String videoId) {
        Intent dramaIntentss = new Intent(mContext, DramaShareResonActivity.class);
        dramaIntentss.putExtra("colId", colId);
        dramaIntentss.putExtra("videoId", videoId);
        mContext.startActivity(dramaIntentss);
    }

    /**
     * fromPage is fixed at 1 for every call, relNum is passed as a String, and the url key is
     * upper-case "URL".
     */
    public static void goVideoPlay(Context mContext, String url, String videoId, String relNum, String videoName) {
        Intent intent = new Intent(mContext, VideoPlayActivity.class)
                .putExtra("URL", url)
                .putExtra("videoId", videoId)
                .putExtra("fromPage", 1)
                .putExtra("relNum", relNum)
                .putExtra("videoName", videoName);
        mContext.startActivity(intent);
    }

    /**
     * 所有清单（用户）
     */
    public static void goAllInventory(Context mContext, String FLG) {
        // FLG is passed as a String under "FLG", the same key the other inventory screens use.
        mContext.startActivity(new Intent(mContext, AllInventoryActivity.class).putExtra("FLG", FLG));
    }

    /**
     * 所有看过（用户）
     */
    public static void goAllWatched(Context mContext, String FLG) {
        // Same extra as goAllWatchedForResult, but no result is requested.
        Intent intent = new Intent(mContext, AllWatchedActivity.class).putExtra("FLG", FLG);
        mContext.startActivity(intent);
    }

    /**
     * 所有看过（用户）
     */
    public static void goAllWatchedForResult(Activity activity, String FLG, int requestCode) {
        // The result returns to activity.onActivityResult under requestCode.
        Intent intent = new Intent(activity, AllWatchedActivity.class).putExtra("FLG", FLG);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * fromPage is the only int extra. The other four are Strings, and their keys are
     * case-sensitive, such as "itemId" and "domainName".
     */
    public static void goReportActiviry(Context mContext, String itemId, String resourceId, String linkType,String domainName, int fromPage) {
       mContext.startActivity(new Intent(mContext, ReportActivity.class)
                .putExtra("itemId", itemId)
                .putExtra("resourceId",resourceId)
                .putExtra("linkType",linkType)
                .putExtra("fromPage",fromPage)
                .putExtra("domainName",domainName));
    }

    /**
     * 隐私设置页面
     */
    public static void goPrivacySetActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, PrivacySetActivity.class));
    }

    /**
     * 全部订阅页面
     */
    public static void goAllSubscribeActiviry(Context mContext) {
        // Starts with no extras, so the screen gets no user or FLG value from this helper.
        mContext.startActivity(new Intent(mContext, AllSubscribeActivity.class));
    }

    /**
     * 搜索话题页面
     */
    public static void goSearchThemeActivity(Context context, String key,String itemId, String itemName,String themeId) {
        // Creating an empty Intent and then calling setClass gives the same explicit Intent as the
        // two-argument constructor used elsewhere.
        Intent intent =  new Intent();
        intent.setClass(context, SearchThemeActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("itemId",itemId);
        intent.putExtra("itemName",itemName);
        intent.putExtra("themeId",themeId);
        context.startActivity(intent);
    }
    /**
     * 搜索话题总页面
     */
    public static void goSearchThemeAllActivity(Context context, String key) {
        Intent intent =  new Intent();
        intent.setClass(context, SearchThemeAllActivity.class);
        // Only the search key is sent. The itemId, itemName and themeId extras of
        // goSearchThemeActivity are absent here.
        intent.putExtra("key",key);
        context.startActivity(intent);
    }

    /**
     * 跳转短视频播放
     */
    public static void goShortVideoPlay(Context mContext,  String url) {
        // The url goes under lower-case "url", while goVideoPlay uses "URL". Keys are
        // case-sensitive, so these are different extras.
        Intent intent = new Intent(mContext, ShortVideoPlayActivity.class)
                .putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * 剧集列表
     * @param context
     * @param videoId
     * @param videoSeriesId
     */
    public static void goSeriesListActivity(Context context,String videoId, String videoSeriesId, String subType){
        // All three ids are sent as String extras under keys matching the parameter names.
        Intent intent = new Intent(context,NewVideoSeriesSubActivity.class).putExtra("videoId",videoId)
                .putExtra("videoSeriesId",videoSeriesId).putExtra("subType",subType);
        context.startActivity(intent);
    }
}
