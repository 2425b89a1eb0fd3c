/*
 * Shows a share screen for one video. It reads the item from the "Item" intent extra and fills an
 * on-screen preview. It also fills an off-screen share card with title, heat, rating, user name
 * and avatar, and a QR code of the share URL. On confirm, ShareVideoClickListener renders the card
 * to an image and opens SharePopWindow. Tencent SDK results arrive through onActivityResult and
 * WXEntryActivity results through ShareListener. ShareListener closes the screen, shows a toast
 * and logs a successful share. Several fields are package-visible so the click listener can read
 * and write them.
 */
package com.velvenia.neets.module.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.bean.ItemDetailBean;
import com.velvenia.neets.module.login.model.User;
import com.velvenia.neets.util.CreateQRUtil;
import com.velvenia.neets.util.GlideCacheUtil;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;
import com.velvenia.neets.wxapi.WXEntryActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 分享视频
 */
public class ShareVideoActivity extends AppCompatActivity implements WXEntryActivity.ShareListener {
    /**
     * Background of the share card; it is tinted with the item's rgb colour and then overlaid with
     * bgPhoto.
     */
    private ImageView bgView;//背景
    EditText shareEdit;
    /**
     * Stays null until confirm is tapped; onNewIntent, onActivityResult and ShareListener all
     * check for null before using it.
     */
    SharePopWindow sharePopWindow;
    /**
     * Inflated but never added to the window. Its views are filled here, and the click listener
     * draws it into the shared image.
     */
    View shareLayout;
    private ImageView qrView;//二维码
    private RoundedImageView shareVideoImage;//电影封面
    private TextView shareTitle;//电影标题
    private TextView userName;//用户昵称
    private CircleImageView userAvatar;//用户头像
    private TextView videoContent;//评论内容
    private TextView hotNumber;//热门
    private TextView fenshuText;//分数
    /**
     * Package-visible so the click listener can copy the typed comment into the card before
     * rendering.
     */
    TextView commentText;//评论
    private ImageView shareImage;//分享的图片
    private TextView videoTitle;//分享的影片名称
    private TextView videoHot;//分享的热度

    /**
     * Stays null when the intent carries no item, and the share URL is then built with the text
     * "null".
     */
    String itemId;
    double rating;
    /**
     * These defaults remain when the intent has no item, so the text setters below still get
     * values.
     */
    String photo="";
    String title="";
    int hot =0;
    String shareUrl="";
    String rgb="";
    String bgPhoto="";
    TextView totalWord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_video);
        // Registers this activity as the listener that WXEntryActivity calls with a share result
        // message.
        WXEntryActivity.setShareListener(this);
        // initview must run first, because loadItemData writes into the views it looks up.
        initview();
        loadItemData();
    }

    private void initview() {
        //取消
        findViewById(R.id.share_canle).setOnClickListener(clickListener);
        //确定
        findViewById(R.id.share_confirm).setOnClickListener(clickListener);

        shareEdit = (EditText) findViewById(R.id.edit_share_text);
        shareEdit.addTextChangedListener(textWatcher);

        totalWord = (TextView) findViewById(R.id.total_word);

        shareImage = (ImageView) findViewById(R.id.image_share);
        videoTitle = (TextView) findViewById(R.id.video_title);
        videoHot = (TextView) findViewById(R.id.video_hot);

        // The card is inflated with no parent and never attached to the window; it exists only to
        // be rendered into the shared image.
        shareLayout = LayoutInflater.from(ShareVideoActivity.this).inflate(R.layout.share_video_layout, null);
        shareVideoImage = (RoundedImageView) shareLayout.findViewById(R.id.share_video_iamge);
        shareTitle = (TextView) shareLayout.findViewById(R.id.share_title);
        userName = (TextView) shareLayout.findViewById(R.id.tv_user_name);
        userAvatar = (CircleImageView) shareLayout.findViewById(R.id.user_image);
        qrView = (ImageView) shareLayout.findViewById(R.id.QR_view);
        videoContent = (TextView) shareLayout.findViewById(R.id.tv_video_content);
        hotNumber = (TextView) shareLayout.findViewById(R.id.tv_share_hotnumber);
        commentText = (TextView) shareLayout.findViewById(R.id.tv_share_comment);
        fenshuText = (TextView) shareLayout.findViewById(R.id.tv_fenshu);
        bgView = (ImageView) shareLayout.findViewById(R.id.iv_bg);
    }

    private void loadItemData() {
        try {
            // A missing extra gives null and leaves the defaults. A value of another type makes
            // the cast throw, which the catch below absorbs.
            ItemDetailBean itemDetailBean = (ItemDetailBean) getIntent().getSerializableExtra("Item");
            if (itemDetailBean != null) {
                if (itemDetailBean.getItem() != null) {
                    itemId = itemDetailBean.getItem().getId();
                    photo = itemDetailBean.getItem().getPhoto();
                    title = itemDetailBean.getItem().getTitle();
                    hot = itemDetailBean.getItem().getHot();
                    rgb = itemDetailBean.getItem().getRgb();
                    bgPhoto = itemDetailBean.getItem().getBgPhoto();
                    rating = itemDetailBean.getItem().getRating();
                }
            }
            // Built even when itemId is null, giving a URL that ends in "null".
            shareUrl = "http://video-share.example/detail/" + itemId;

        } catch (Exception ex) {
            //数据异常
        }
        // rgb is stored without '#', so "1A2B3C" becomes "#1A2B3C". An empty rgb falls back to
        // grey #999999.
        if(StringUtil.isNotEmpty(rgb)){
            bgView.setBackgroundColor(Color.parseColor("#"+rgb));
        }else {
            bgView.setBackgroundColor(Color.parseColor("#999999"));
        }
        GlideCacheUtil.getInstance().loadTransparentBitmapShare(this, bgPhoto, bgView);
        //加载分享比较详细的图片
        GlideCacheUtil.getInstance().loadImage(this, photo, shareImage);
        // For example, title Foo shows as 《Foo》 and hot 120 shows as "120热度".
        videoTitle.setText("《" + title + "》");
        videoHot.setText(hot + "热度");

        GlideCacheUtil.getInstance().loadShareBitmap(this, bgPhoto, shareVideoImage);

        shareTitle.setText(title);
        hotNumber.setText(hot + "热度");
        // Concatenating with "" uses the double's string form, so a rating of 8 shows as "8.0".
        fenshuText.setText(rating+"");
        //获取缓存信息
        User user = SPUtils.getObject(ShareVideoActivity.this, "user", User.class);
        if (user != null) {
            String nickName = user.getNickName();
            String avter = user.getAvatar();
            if (!TextUtils.isEmpty(nickName)) {
                userName.setText(nickName);
            }
            if (!TextUtils.isEmpty(avter)) {
                Glide.with(this).load(avter).into(userAvatar);
            }
        }
        //生成二维码
        File outputPic = makeTempFile(ShareVideoActivity.this, Environment.getExternalStorageDirectory().getPath() + "/neets/", "qr_", ".jpg");
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
        // Writes a 420x420 QR code of shareUrl with the app logo to that path. The file is decoded
        // into qrView only when this reports success.
        Boolean isSuccess = CreateQRUtil.createQRImage(shareUrl, 420, 420, logo, outputPic.getAbsolutePath());
        if (isSuccess) {
            Bitmap mBitmap = BitmapFactory.decodeFile(outputPic.getAbsolutePath());
            qrView.setImageBitmap(mBitmap);
        }

    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so clickListener
     * and textWatcher already exist when initview attaches them.
     */
    private View.OnClickListener clickListener = new ShareVideoClickListener(this);

    /**
     * 生产File
     *
     * @param context   Context
     * @param saveDir   该文件所在的目录，如果为 null 则会创建在 SDCard 的 cache 目录下。
     * @param prefix    文件名前缀
     * @param extension 文件名后缀
     * @return 带时间戳的文件
     */
    public static File makeTempFile(@NonNull Context context, @Nullable String saveDir, String prefix, String extension) {
        // A null saveDir falls back to the app's external cache directory.
        String outputDir = saveDir == null ? context.getExternalCacheDir().getAbsolutePath() : saveDir;
        // The timestamp is precise only to the second, so two calls in the same second with the
        // same prefix return the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File picFile = loadFile(outputDir, prefix + timeStamp + extension);
        return picFile;
    }

    /**
     * 生产File
     *
     * @param dir  该文件所在的目录，
     * @param name 文件名
     * @return 目录下的文件
     */
    private static File loadFile(String dir, String name) {
        File mFile;
        File root = new File(dir);
        // Creates any missing directories. The method only builds a File path; nothing is written
        // to disk here.
        root.mkdirs();
        mFile = new File(root, name);
        return mFile;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (sharePopWindow != null) {
            // Passes the new intent to the open popup so it can process a share result delivered
            // that way.
            sharePopWindow.setResultCallback(intent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sharePopWindow != null) {
            if (sharePopWindow.qqShareListener != null) {
                // Every result goes to the QQ listener through onActivityResultData. For request
                // code 10100 with one of the three listed result codes, handleResultData is also
                // called on the same data.
                Tencent.onActivityResultData(requestCode, resultCode, data, sharePopWindow.qqShareListener);
                if (requestCode == 10100) {
                    if (resultCode == 10103
                            || resultCode == 10104
                            || resultCode == 11103) {
                        Tencent.handleResultData(data, sharePopWindow.qqShareListener);
                    }
                }
            }

        }
    }

    @Override
    public void ShareListener(String message) {
        // Closes the popup if it is open, finishes the screen, and shows the message as a toast.
        if (sharePopWindow != null) {
            sharePopWindow.dismiss();
        }
        finish();
        Toast.makeText(ShareVideoActivity.this, message, Toast.LENGTH_SHORT).show();
        //打点
        if (StringUtil.isNotEmpty(message) && message.equals("分享成功")) {
            SendMessageService.marketEvent("share_item", itemId);
        }
    }


    //定义一个内容变化的TextWatch
    TextWatcher textWatcher = new ShareTextWatcher(this);
}
