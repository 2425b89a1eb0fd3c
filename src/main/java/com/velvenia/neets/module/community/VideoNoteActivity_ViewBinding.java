/*
 * Binds VideoNoteActivity's views. The constructor looks up each view by id in the source tree,
 * casts it and stores it in the activity's fields. For nine clickable views it also attaches a
 * listener built from this binding and the target, and keeps the view so it can be detached later.
 * unbind reverses this: it nulls every field the constructor set and removes each retained
 * listener. Lookups are required, so a missing id or a wrong widget type throws during
 * construction. A second unbind throws IllegalStateException.
 */
package com.velvenia.neets.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.CircleImageView;
import com.velvenia.neets.widget.MyRelativeLayout;
import com.velvenia.neets.widget.gsyplayer.LandLayoutVideo;

public class VideoNoteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VideoNoteActivity activity;

  /**
   * The clickable views, kept only so unbind can remove the listeners set on them.
   */
  private View titleLeftView;
  private View titleCenterView;
  private View relativeUserInfoView;
  private View likedImgsView;
  private View layoutLikeView;
  private View relaLayoutView;
  private View imgAlbumView;
  private View imgCameraView;
  private View releaseView;

  /**
   * Binds against the activity's whole window decor view, so the activity's layout must already be
   * in place for the required lookups to succeed.
   */
  @UiThread
  public VideoNoteActivity_ViewBinding(VideoNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNoteActivity_ViewBinding(final VideoNoteActivity target, View source) {
    this.activity = target;

    // Reused for each clickable view: the view is found untyped, cast into its field, saved in a
    // retained field, and then given its listener.
    View view;
    // Non-clickable views are found and cast in one step by findRequiredViewAsType. A widget of
    // another type under that id throws here.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Clickable views are found with findRequiredView and cast separately, because the untyped
    // view is also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new VideoNoteTitleLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_center, "field 'titleCenter' and method 'onViewClicked'");
    target.titleCenter = Utils.castView(view, R.id.title_center, "field 'titleCenter'", TextView.class);
    titleCenterView = view;
    view.setOnClickListener(new VideoNoteTitleCenterClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_user_info, "field 'relativeUserInfo' and method 'onViewClicked'");
    target.relativeUserInfo = Utils.castView(view, R.id.relative_user_info, "field 'relativeUserInfo'", RelativeLayout.class);
    relativeUserInfoView = view;
    view.setOnClickListener(new VideoNoteUserInfoClickListener(this, target));
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.avaterTag = Utils.findRequiredViewAsType(source, R.id.userTag, "field 'avaterTag'", ImageView.class);
    target.myCardview = Utils.findRequiredViewAsType(source, R.id.my_cardview, "field 'myCardview'", LinearLayout.class);
    target.rvItemVideo = Utils.findRequiredViewAsType(source, R.id.rv_itemVideo, "field 'rvItemVideo'", RecyclerView.class);
    target.layoutNoLiked = Utils.findRequiredViewAsType(source, R.id.layout_noLiked, "field 'layoutNoLiked'", TextView.class);
    target.layoutLiked = Utils.findRequiredViewAsType(source, R.id.layout_liked, "field 'layoutLiked'", LinearLayout.class);
    target.numLike = Utils.findRequiredViewAsType(source, R.id.num_like, "field 'numLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.liked_imgs, "field 'likedImgs' and method 'onViewClicked'");
    target.likedImgs = Utils.castView(view, R.id.liked_imgs, "field 'likedImgs'", RelativeLayout.class);
    likedImgsView = view;
    view.setOnClickListener(new VideoNoteLikedImgsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_like, "field 'layoutLike' and method 'onViewClicked'");
    target.layoutLike = Utils.castView(view, R.id.layout_like, "field 'layoutLike'", LinearLayout.class);
    layoutLikeView = view;
    view.setOnClickListener(new VideoNoteLikeClickListener(this, target));
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.topicsView = Utils.findRequiredViewAsType(source, R.id.topicsView, "field 'topicsView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.ed_pl, "field 'editText'", EditText.class);
    target.tvLaud = Utils.findRequiredViewAsType(source, R.id.tv_laud, "field 'tvLaud'", TextView.class);
    target.myLaud = Utils.findRequiredViewAsType(source, R.id.my_laud, "field 'myLaud'", ImageView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_layout, "field 'relaLayout' and method 'onViewClicked'");
    target.relaLayout = Utils.castView(view, R.id.rela_layout, "field 'relaLayout'", RelativeLayout.class);
    relaLayoutView = view;
    view.setOnClickListener(new VideoNoteRelaLayoutClickListener(this, target));
    // bottomLayout is cast to the app's MyRelativeLayout, so the layout must declare that class
    // under bottom_layout for the cast to pass.
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", MyRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_album, "field 'imgAlbum' and method 'onViewClicked'");
    target.imgAlbum = Utils.castView(view, R.id.img_album, "field 'imgAlbum'", ImageView.class);
    imgAlbumView = view;
    view.setOnClickListener(new VideoNoteAlbumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    imgCameraView = view;
    view.setOnClickListener(new VideoNoteCameraClickListener(this, target));
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    target.loding = Utils.findRequiredViewAsType(source, R.id.loding, "field 'loding'", ProgressBar.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'tvEmptyInfo'", TextView.class);
    target.eEmpty = Utils.findRequiredViewAsType(source, R.id.eEmpty, "field 'eEmpty'", RelativeLayout.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    // tv_release has a click handler but no activity field, so it is never cast. It is only kept
    // in releaseView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_release, "method 'onViewClicked'");
    releaseView = view;
    view.setOnClickListener(new VideoNoteReleaseClickListener(this, target));
  }

  /**
   * With CallSuper, any subclass that overrides unbind must call this method so the fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoNoteActivity target = activity;
    // A repeated call fails fast because the first call already set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference to the activity before the fields are cleared, so a failure
    // below cannot leave the binding looking still bound.
    activity = null;

    // Every field assigned in the constructor is nulled here. A view added to the constructor must
    // also be cleared in this list, or the activity keeps a reference to it after unbind.
    target.detailPlayer = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.rootLayout = null;
    target.scrollView = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.title = null;
    target.relativeUserInfo = null;
    target.userImageView = null;
    target.tvName = null;
    target.tvTime = null;
    target.avaterTag = null;
    target.myCardview = null;
    target.rvItemVideo = null;
    target.layoutNoLiked = null;
    target.layoutLiked = null;
    target.numLike = null;
    target.likedImgs = null;
    target.layoutLike = null;
    target.imgLike = null;
    target.tvLike = null;
    target.topicsView = null;
    target.recyclerView = null;
    target.editText = null;
    target.tvLaud = null;
    target.myLaud = null;
    target.tvIssue = null;
    target.relaLayout = null;
    target.bottomLayout = null;
    target.imgAlbum = null;
    target.imgCamera = null;
    target.footer = null;
    target.loding = null;
    target.tvEmptyInfo = null;
    target.eEmpty = null;
    target.tv_follow = null;

    // Each listener was built with this binding and the target. Setting the listener to null and
    // dropping the retained view releases both references. These nine fields are non-null here,
    // since the constructor either sets them all or throws.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleCenterView.setOnClickListener(null);
    titleCenterView = null;
    relativeUserInfoView.setOnClickListener(null);
    relativeUserInfoView = null;
    likedImgsView.setOnClickListener(null);
    likedImgsView = null;
    layoutLikeView.setOnClickListener(null);
    layoutLikeView = null;
    relaLayoutView.setOnClickListener(null);
    relaLayoutView = null;
    imgAlbumView.setOnClickListener(null);
    imgAlbumView = null;
    imgCameraView.setOnClickListener(null);
    imgCameraView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
