// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), with ENViews' play button:
// a plain view that takes the URL and the title, shows them, and reports play through its state and the status
// line. No media is decoded. The back and fullscreen buttons are plain views the app gives listeners to; a subclass
// may give its own control layout (getLayoutId), whose "back", "title" and "fullscreen" views are used then.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENPlayView;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    private static final List<StandardGSYVideoPlayer> PLAYING = new ArrayList<>();

    private final TextView titleTextView;
    private final TextView statusView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ENPlayView startButton;
    private View thumbImageView;
    protected String mUrl;
    protected String mPlayTag = "";
    protected int mDismissControlTime = 2500;
    private int state = CURRENT_STATE_NORMAL;
    private boolean touchWiget;

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        TextView title = find("title");
        titleTextView = title != null ? title : text(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 16);
        statusView = text(Gravity.BOTTOM | Gravity.START, 12);
        ImageView back = find("back");
        backButton = back != null ? back : button(Gravity.TOP | Gravity.START, "#FFFFFF");
        ImageView fullscreen = find("fullscreen");
        fullscreenButton = fullscreen != null ? fullscreen : button(Gravity.BOTTOM | Gravity.END, "#FFDFB0");
        startButton = new ENPlayView(context);
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        startButton.setOnClickListener(v -> startPlayLogic());
    }

    /** The control layout of a subclass; 0 means the plain built-in controls. */
    public int getLayoutId() {
        // Returns 0 in this stub, so the controls are built in code, unlike the library, whose
        // standard player returns its own standard layout.
        return 0;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    private TextView text(int gravity, int sp) {
        TextView t = new TextView(getContext());
        t.setTextColor(Color.WHITE);
        t.setTextSize(sp);
        t.setPadding(dp(48), dp(12), dp(48), dp(12));
        addView(t, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return t;
    }

    private ImageView button(int gravity, String color) {
        ImageView b = new ImageView(getContext());
        b.setBackgroundColor(Color.parseColor(color));
        LayoutParams lp = new LayoutParams(dp(24), dp(24), gravity);
        lp.setMargins(dp(12), dp(12), dp(12), dp(12));
        addView(b, lp);
        return b;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /**
     * cacheWithPlay is ignored and no media source is prepared, unlike the library.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        titleTextView.setText(title);
        statusView.setText(url);
        return true;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isTouchWiget() {
        return touchWiget;
    }

    public void setTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setNeedOrientationUtils(boolean need) {}

    /**
     * The callback is dropped, so onPrepared is never called in this stub, unlike the library,
     * which calls it once the media is prepared.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {}

    /** "Plays" the URL: the state becomes playing and the status line says so. */
    public void startPlayLogic() {
        // The state goes straight to playing, with no preparing state between as in the library,
        // and nothing is decoded.
        if (mUrl == null || mUrl.isEmpty()) return;
        setState(CURRENT_STATE_PLAYING);
        if (!PLAYING.contains(this)) PLAYING.add(this);
        Log.i("GSYVideoPlayer", "play " + mUrl);
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public int getCurrentState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        thumbVisible(newState != CURRENT_STATE_PLAYING);
        statusView.setText((newState == CURRENT_STATE_PLAYING ? "播放中  " : "已暂停  ") + mUrl);
    }

    private void thumbVisible(boolean visible) {
        if (thumbImageView != null) thumbImageView.setVisibility(visible ? VISIBLE : GONE);
        startButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public String getUrl() {
        return mUrl;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    /** Full screen is not available here: the player stays where it is. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    /**
     * Always 0 in this stub, as nothing is decoded; the library gives the media's duration.
     */
    public int getDuration() {
        return 0;
    }

    public static void releaseAll() {
        for (StandardGSYVideoPlayer p : PLAYING) p.state = CURRENT_STATE_NORMAL;
        PLAYING.clear();
    }
}
