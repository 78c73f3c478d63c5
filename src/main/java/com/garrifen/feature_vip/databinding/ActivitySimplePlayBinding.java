/*
 * Holds direct references to the two views of the simple-play layout. inflate inflates the layout
 * unattached, adds it to the parent only on request, then calls bind. bind looks up the video
 * player child by id and wraps both views in a new instance. The root RelativeLayout serves as
 * both getRoot() and activityPlay.
 */
package com.garrifen.feature_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrifen.feature_vip.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivitySimplePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivitySimplePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind sees its root rather than the parent;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayBinding bind(@NonNull View rootView) {
    // The root is cast directly, so binding a view that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout activityPlay = (RelativeLayout) rootView;

    int id_videoPlayer = R.id.video_player;
    StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id_videoPlayer);
    // Failing here with the resource name of the missing id keeps the @NonNull promise on
    // videoPlayer instead of returning a binding with a null field.
    if (videoPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id_videoPlayer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivitySimplePlayBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
  }
}
