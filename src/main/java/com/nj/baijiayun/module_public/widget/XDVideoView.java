/*
 * Video view built on the library's BaseVideoView that hosts a BJYPlayerView, a full-size cover
 * view shown for audio-only playback, and optionally a ComponentContainer of player controls.
 * initPlayer must be called first. It stores the player that the setup and cover methods call
 * into, binds it to the player view, and registers listeners that turn player callbacks into
 * component events. Online loads record the id and key and set pendingOnlineLoad, so
 * requestPlayAction can repeat the load when no video info exists; local loads clear the flag so
 * play is called directly. Status changes are cached in playerStatus, which gates the cover
 * update.
 */
package com.nj.baijiayun.module_public.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.CDNInfo;
import com.baijiayun.videoplayer.bean.PlayItem;
import com.baijiayun.videoplayer.bean.SectionItem;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.listeners.OnBufferingListener;
import com.baijiayun.videoplayer.log.BJLog;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.render.AspectRatio;
import com.baijiayun.videoplayer.ui.utils.NetworkUtils;
import com.baijiayun.videoplayer.ui.widget.BaseVideoView;
import com.baijiayun.videoplayer.ui.widget.ComponentContainer;
import com.baijiayun.videoplayer.util.Utils;
import com.baijiayun.videoplayer.widget.BJYPlayerView;
import com.nj.baijiayun.logger.log.Logger;
import com.nj.baijiayun.module_public.R;

import java.util.ArrayList;

public class XDVideoView extends BaseVideoView {

  private BJYPlayerView playerView;
  private long videoId;   // 视频id
  private String videoKey;      // 视频key
  /**
   * Stored as an ordinal and turned back into an AspectRatio in initPlayer.
   */
  private int aspectRatioIndex = AspectRatio.AspectRatio_FIT_PARENT.ordinal();
  private int renderType = 0;
  /**
   * True after an online setup and false after a local one; decides whether requestPlayAction
   * reloads or plays.
   */
  private boolean pendingOnlineLoad = false;
  View backgroundView;
  private ImageView coverImage;
  private PlayerStatus playerStatus;



  public XDVideoView(@NonNull Context context) {
    this(context, null);
  }

  public XDVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XDVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // 构建播放信息
  public static VideoItem buildVideoItem(String serial, String objectId,String title){
    VideoItem videoItem = new VideoItem();
    videoItem.url = objectId;
    // Long.valueOf throws NumberFormatException when serial is not a decimal number.
    videoItem.videoId = Long.valueOf(serial);
    videoItem.definition = new ArrayList<>();
    videoItem.definition.add(new VideoItem.DefinitionItem());
    videoItem.vodDefaultDefinition = "high";
    videoItem.playInfo = new VideoItem.PlayInfo();
    videoItem.playInfo.high = new PlayItem();
    // Only the high definition gets a CDN entry, matching vodDefaultDefinition, and its URL is the
    // same objectId stored in url.
    videoItem.playInfo.high.cdnList = new CDNInfo[1];
    videoItem.playInfo.high.cdnList[0] = new CDNInfo();
    videoItem.playInfo.high.cdnList[0].url = objectId;
    videoItem.reportInterval = 120;
    SectionItem sectionItem = new SectionItem();

    sectionItem.partnerId = 0L;
    sectionItem.title = title;
    videoItem.videoInfo = sectionItem;
    return videoItem;
  }

  @Override
  protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
    // 初始化播放器
    playerView = new BJYPlayerView(context,attrs);
    addView(playerView);
    // 封面背景，默认隐藏
    backgroundView = LayoutInflater.from(context).inflate(R.layout.public_video_background,this,false);
    // -1 is MATCH_PARENT for both axes.
    backgroundView.setLayoutParams(new FrameLayout.LayoutParams(-1,-1));
    backgroundView.setVisibility(View.GONE);
    addView(backgroundView);
  }


  private void initComponentContainer() {
  // 组件容器
    componentContainer = new ComponentContainer(getContext());
    componentContainer.init(this);
    componentContainer.setOnComponentEventListener(internalComponentEventListener);
    addView(componentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));

  }
  // 初始化播放器
  public void initPlayer(IBJYVideoPlayer player) {
    initPlayer(player,true);
  }

  public void initPlayer(IBJYVideoPlayer player,boolean useNetListener) {
    this.bjyVideoPlayer = player;
    bjyVideoPlayer.bindPlayerView(playerView);

    playerView.setRenderType(renderType);
    playerView.setAspectRatio(AspectRatio.values()[aspectRatioIndex]);
    playerView.setOnVideoSizeListener((width, height) -> {
      BJLog.d("bjy","onVideoSizeChange invoke "+width+", "+height);
    });

    //是否配置了默认容器
    if (useNetListener) {
      initComponentContainer();

      // 添加播放信号的change回调  包括 错误信号、进度信号、缓冲信号、缓冲进行信号、字幕变化信号
      bjyVideoPlayer.addOnPlayerErrorListener(bjyPlayerError -> {
        Bundle bundle = BundlePool.obtain();
        bundle.putString("string_data", bjyPlayerError.getMessage());
        componentContainer.dispatchErrorEvent(bjyPlayerError.getCode(), bundle);
      });
      bjyVideoPlayer.addOnPlayingTimeChangeListener((i, i1) -> {
        Bundle bundle = BundlePool.obtainPrivate("controller_component", i);
        componentContainer.dispatchPlayEvent(-99019, bundle);
      });
      bjyVideoPlayer.addOnBufferUpdateListener(i -> {
          Bundle bundle = BundlePool.obtainPrivate("controller_component", i);
          componentContainer.dispatchPlayEvent(-99012, bundle);
      });
      bjyVideoPlayer.addOnBufferingListener(new OnBufferingListener() {
        @Override
        public void onBufferingEnd() {
          BJLog.d("bjy","onBufferingEnd invoke");
          componentContainer.dispatchPlayEvent(-80011, null);
        }

        @Override
        public void onBufferingStart() {
          BJLog.d("bjy","onBufferingStart invoke");
          componentContainer.dispatchPlayEvent(-80010, null);
        }
      });
      bjyVideoPlayer.addCubChangeListener(list -> {
        Bundle bundle = BundlePool.obtain();
        bundle.putParcelableArrayList("subtitle", (ArrayList) list);
        // Subtitle lists go only to components whose key is controller_component.
        componentContainer.dispatchCustomEvent(component -> component.getKey().equals("controller_component"),
                -80019, bundle);
      });
    } else {
      // With no component container, setupOnlineVideoWithId does not register the network change
      // receiver.
      useDefaultNetworkListener=false;
    }
    // 播放状态变化时 更新音频封面并分发状态信号
    bjyVideoPlayer.addOnPlayerStatusChangeListener((status) -> {
      // On PREPARED the cover is refreshed from the video's definition, and the subtitle menu
      // component is dropped when the subtitle list is empty.
      if(status == PlayerStatus.STATE_PREPARED){
        updateAudioCoverStatus();
        if(componentContainer != null && Utils.isEmptyList(bjyVideoPlayer.getVideoInfo().getSubtitleItemList())){
          componentContainer.removeComponent("subtitle_menu_component");
        }
      }

      if(componentContainer != null){
        Bundle bundle = BundlePool.obtain(status);
        componentContainer.dispatchPlayEvent(-99031, bundle);
      }
      // Stored after dispatching, so updateAudioCoverStatus during PREPARED still sees the
      // previous status.
      playerStatus = status;
    });

  }

  // 真实播放的时候
  @Override protected void requestPlayAction() {
    super.requestPlayAction();
    // setupOnlineVideoWithId sets pendingOnlineLoad even when the mobile-network check stopped the
    // load, so a play request with no video info or id 0 repeats the setup with the stored id and
    // key and sends a custom event instead of calling play.
    if (pendingOnlineLoad && (getVideoInfo() == null || getVideoInfo().getVideoId()==0)) {
      setupOnlineVideoWithId(videoId, videoKey);
      sendCustomEvent(-80017, null);
    } else {
      this.play();
    }
  }

  // 直接启动内部播放器
  public void getRate() {
    // Starts the view's internal player directly, skipping the pending-load check in
    // requestPlayAction.
    playerView.internalPlayer.start();
    Logger.log("ah   ======================================= ");
  }

  // 获取播放器内核
  public IBJYVideoPlayer getVideoPlayer() {
    return bjyVideoPlayer;
  }


  // 封面状态
  public void setImageCoverVisible(int visiable){
        backgroundView.setVisibility(visiable);
  }

  // 播放本地视频
  public void setupLocalVideoWithDownloadModel(DownloadModel downloadModel) {
    bjyVideoPlayer.setupLocalVideoWithDownloadModel(downloadModel);
    // Cleared so requestPlayAction calls play instead of reloading an online video.
    pendingOnlineLoad =false;
  }

  // 播放本地视频 原地址播放
  @Deprecated
  public void setupLocalVideoWithFilePath(String folderPath) {
    bjyVideoPlayer.setupLocalVideoWithFilePath(folderPath);
    pendingOnlineLoad =false;
  }

  // 播放网络视频
  public void setupOnlineVideoWithId(long videoId, String token) {
    this.videoId = videoId;
    // Kept so requestPlayAction can repeat this setup later.
    this.videoKey = token;

    if (useDefaultNetworkListener) {
        // 绑定网络信号
      registerNetChangeReceiver();
    }

    // On a mobile network with mobile playback disabled, only a custom event is sent and nothing
    // is loaded, but pendingOnlineLoad is still set below.
    if(!enablePlayWithMobileNetwork && NetworkUtils.isMobile(NetworkUtils.getNetworkState(getContext()))) {
      sendCustomEvent(-80012, null);
    }else{
      bjyVideoPlayer.setupOnlineVideoWithId(videoId, token);
    }
    pendingOnlineLoad = true;

  }

  /* 展示封面 */
  public void updateAudioCoverStatus(){
    updateAudioCoverStatus(false);
  }

  @Override
  public void updateAudioCoverStatus(boolean isOnlyAudio){
    // After playback completes, or before any video info exists, the cover is left as it is.
    if(playerStatus == PlayerStatus.STATE_PLAYBACK_COMPLETED || bjyVideoPlayer.getVideoInfo() == null){
        return;
    }

    // Visible for the Audio definition or when the caller forces audio-only; hidden otherwise.
    if((bjyVideoPlayer.getVideoInfo().getDefinition() == VideoDefinition.Audio || isOnlyAudio)){
      backgroundView.setVisibility(View.VISIBLE);
    }else{
      backgroundView.setVisibility(View.GONE);
    }
  }
}
