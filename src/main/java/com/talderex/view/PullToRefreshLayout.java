/*
 * Pull-down-to-refresh and pull-up-to-load container whose three children must be, in order,
 * header, content and footer. dispatchTouchEvent turns vertical drags into pullDownDistance (kept
 * at 0 or more) or pullUpDistance (kept at 0 or less). It steps through the five states and calls
 * the OnRefreshListener on release, and onLayout shifts all three children by the sum of both
 * distances. On release, scrollBack schedules the PullScroller. refreshFinish and loadFinish show
 * the result and post a delayed message. The content child must implement Pullable, and header and
 * footer must be ViewGroups.
 */
package com.talderex.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talderex.app.R;

/**
 * layout providing pull down to refresh and pull up to load functions
 */
public class PullToRefreshLayout extends RelativeLayout {

  // refreshing state
  static final int REFRESHING = 2;

  // pull up to load state
  static final int LOADING = 4;

  // release to refresh
  private static final int RELEASE_TO_REFRESH = 1;

  // release to load
  private static final int RELEASE_TO_LOAD = 3;

  // pull to refresh
  static final int PULL_TO_REFRESH = 0;

  // current state,default: pull to refresh
  int state = PULL_TO_REFRESH;

  /**
   * May stay null; both callbacks are guarded, so releasing without a listener only changes the
   * state.
   */
  private OnRefreshListener refreshListener;

  // can pull down moving distance
  public float pullDownDistance = 0;

  // can pull up moving distance
  float pullUpDistance = 0;

  // pull down length threshold
  float pullDownThreshold = 200.0F;

  // pull up length threshold
  float pullUpThreshold = 200.0F;

  /**
   * Once the combined pull passes this many pixels, the event reaching the children becomes
   * ACTION_CANCEL, so they drop their own gesture.
   */
  public float slideThreshold = 8.0F;

  /**
   * Guards the one-time child lookup in onLayout; children declared in XML are not yet added when
   * the constructor runs.
   */
  private boolean initialized = false;

  /**
   * Set when the user drags while a refresh or load is already running, and cleared on a release
   * past a threshold.
   */
  boolean holding = false;

  /**
   * Y of the previous event; each move adds the difference since this value, not since the touch
   * began.
   */
  private float lastY;

  private float downY;

  /**
   * Divisor for finger movement; it starts at 2 and is recomputed after every move.
   */
  private float damping = 2.0F;

  PullScroller scroller;

  private View headerView;

  private View contentView;

  private View footerView;

  private RotateAnimation reverseAnim;

  private RotateAnimation rotateAnim;

  View pullIcon;

  private View refreshingIcon;

  private View stateIcon;

  private View loadStateIcon;

  private TextView stateText;

  private TextView loadStateText;

  private View loadingIcon;

  View pullUpIcon;

  // can pull down or not
  private boolean canPullDown = true;

  // can pull up or not
  private boolean canPullUp = false;

  // if multi touch detected
  private int multiTouchFlag;

  /**
   * Built with this layout and handed to PullScroller in init.
   */
  Handler handler = new RefreshHandler(this);

  public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public PullToRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public PullToRefreshLayout(Context context) {
    super(context);
    init(context);
  }

  /**
   * Called after every ACTION_UP, even when no refresh or load starts.
   */
  final void scrollBack() {
    scroller.schedule(5L);
  }

  private void init(Context context) {
    scroller = new PullScroller(this, handler);
    reverseAnim = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.reverse_anim);
    rotateAnim = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotating);
    LinearInterpolator lir = new LinearInterpolator();
    reverseAnim.setInterpolator(lir);
    rotateAnim.setInterpolator(lir);
  }

  /**
   * Both directions are allowed again at every ACTION_DOWN, and whenever neither edge is ready.
   * Before the first touch, only pulling down is allowed.
   */
  private void resetPullFlags() {
    canPullDown = true;
    canPullUp = true;
  }

  /**
   * IDs are looked up inside the header and footer only, so the same IDs in the content do not
   * interfere.
   */
  private void findViews() {
    pullIcon = headerView.findViewById(R.id.pull_icon);
    stateText = headerView.findViewById(R.id.state_tv);
    refreshingIcon = headerView.findViewById(R.id.refreshing_icon);
    stateIcon = headerView.findViewById(R.id.state_iv);

    pullUpIcon = footerView.findViewById(R.id.pullup_icon);
    loadStateText = footerView.findViewById(R.id.loadstate_tv);
    loadingIcon = footerView.findViewById(R.id.loading_icon);
    loadStateIcon = footerView.findViewById(R.id.loadstate_iv);

  }

  /**
   * set state
   *
   * @param state the new state value
   */
  final void setState(int state) {
    // The state is stored before the views update; an unknown value is stored but changes nothing
    // on screen.
    this.state = state;
    switch (this.state) {
      // PULL_TO_REFRESH is the neutral state for both directions (a pull-up that falls back below
      // its threshold also returns here), so it resets header and footer together.
      case PULL_TO_REFRESH:
        stateIcon.setVisibility(View.GONE);
        stateText.setText(R.string.pull_to_refresh);
        pullIcon.clearAnimation();
        pullIcon.setVisibility(View.VISIBLE);
        //上拉加载
        loadStateIcon.setVisibility(View.GONE);
        loadStateText.setText(R.string.pullup_to_load);
        pullUpIcon.clearAnimation();
        pullUpIcon.setVisibility(View.VISIBLE);
        break;
      // Only the text and arrow animation change; the header's other views stay as PULL_TO_REFRESH
      // left them.
      case RELEASE_TO_REFRESH:
        stateText.setText(R.string.release_to_refresh);
        pullIcon.startAnimation(reverseAnim);
        break;
      case REFRESHING:
        pullIcon.clearAnimation();
        refreshingIcon.setVisibility(View.VISIBLE);
        pullIcon.setVisibility(View.INVISIBLE);
        refreshingIcon.startAnimation(rotateAnim);
        stateText.setText(R.string.refreshing);
        break;
      case LOADING:
        //pull up to load
        pullUpIcon.clearAnimation();
        loadingIcon.setVisibility(View.VISIBLE);
        pullUpIcon.setVisibility(View.INVISIBLE);
        loadingIcon.startAnimation(rotateAnim);
        loadStateText.setText(R.string.loading);
        break;
      case RELEASE_TO_LOAD:
        loadStateText.setText(R.string.release_to_load);
        pullUpIcon.startAnimation(reverseAnim);
        break;
      default:
        break;
    }
  }

  /**
   * show refresh result
   *
   * @param refreshResult the task refresh result
   */
  public void refreshFinish(int refreshResult) {
    // refreshResult 0 means success; any other value shows the failure text and icon.
    refreshingIcon.clearAnimation();
    refreshingIcon.setVisibility(View.GONE);
    switch (refreshResult) {
      case 0: // succeed
        stateIcon.setVisibility(View.VISIBLE);
        stateText.setText(R.string.refresh_succeed);
        stateIcon.setBackgroundResource(R.drawable.refresh_succeed);
        break;
      default:
        stateIcon.setVisibility(View.VISIBLE);
        stateText.setText(R.string.refresh_fail);
        stateIcon.setBackgroundResource(R.drawable.refresh_failed);
        break;
    }
    // A new handler is made on each call; after 800 ms it receives message 0 and holds this
    // layout.
    new RefreshResultHandler(this).sendEmptyMessageDelayed(0, 800);
  }

  /**
   * show load result
   *
   * @param loadResult the task retry load result
   */
  public void loadFinish(int loadResult) {
    loadingIcon.clearAnimation();
    loadingIcon.setVisibility(View.GONE);
    switch (loadResult) {
      case 0: // succeed
        loadStateIcon.setVisibility(View.VISIBLE);
        loadStateText.setText(R.string.load_succeed);
        loadStateIcon.setBackgroundResource(R.drawable.load_succeed);
        break;
      default:
        loadStateIcon.setVisibility(View.VISIBLE);
        loadStateText.setText(R.string.load_fail);
        loadStateIcon.setBackgroundResource(R.drawable.load_failed);
        break;
    }
    new LoadResultHandler(this).sendEmptyMessageDelayed(0, 800);
  }

  /**
   * Every event is tracked here and then still passed to super. Returning true keeps the rest of
   * the gesture coming to this layout, whatever the children do.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        lastY = downY;
        // A new touch stops any scroll-back in progress, so the finger takes over from the current
        // offset.
        scroller.cancel();
        multiTouchFlag = 0;
        resetPullFlags();
        break;
      case MotionEvent.ACTION_POINTER_DOWN:
      case MotionEvent.ACTION_POINTER_UP:
        // A second finger going down or up makes the next move be skipped, since getY follows
        // pointer index 0, which can change when pointers change.
        multiTouchFlag = -1;
        break;
      case MotionEvent.ACTION_MOVE:
        if (multiTouchFlag == 0) {
          // Pull-down is checked first and is blocked while a load runs; pull-up is blocked while
          // a refresh runs.
          if (((Pullable) contentView).isReadyForPullDown() && this.canPullDown && state != LOADING) {
            // For example, with damping 2 a finger moving 40 px down moves the content 20 px.
            pullDownDistance += (ev.getY() - lastY) / damping;
            // Pushing back past the top clamps the distance to 0 and hands the gesture to pull-up:
            // with canPullDown false and canPullUp true, later moves go to the other branch.
            if (pullDownDistance < 0) {
              pullDownDistance = 0;
              canPullDown = false;
              canPullUp = true;
            }
            // The pull never exceeds the layout's own height.
            if (pullDownDistance > getMeasuredHeight()) {
              pullDownDistance = getMeasuredHeight();
            }
            if (state == REFRESHING) {
              holding = true;
            }
          } else if (((Pullable) contentView).isReadyForPullUp() && this.canPullUp && state != REFRESHING) {
            pullUpDistance += (ev.getY() - lastY) / damping;
            if (pullUpDistance > 0) {
              pullUpDistance = 0;
              canPullDown = true;
              canPullUp = false;
            }
            if (pullUpDistance < -getMeasuredHeight()) {
              pullUpDistance = -getMeasuredHeight();
            }
            if (state == LOADING) {
              holding = true;
            }
          } else {
            // The content is mid-scroll, so both flags reset and the next move tests readiness
            // again.
            resetPullFlags();
          }

        } else {
          // The skipped move still updates lastY below, so the next move starts from the new
          // pointer position with no jump.
          multiTouchFlag = 0;
        }
        lastY = ev.getY();
        // Resistance grows with the pull. With height 1000 px and no pull, damping is 2. With 500
        // px pulled, the angle is π/4, tan is 1 and damping is 4. Near 1000 px, tan grows without
        // bound and the content barely moves.
        damping =
            (float) (2.0 + 2.0 * Math.tan(
                Math.PI / 2 / getMeasuredHeight() * (pullDownDistance + Math.abs(pullUpDistance))));
        // onLayout applies the new distances.
        requestLayout();
        // At a distance exactly equal to the threshold, RELEASE_TO_REFRESH drops to
        // PULL_TO_REFRESH here and is set back by the next check, so the state stays
        // release-to-refresh.
        if (pullDownDistance <= pullDownThreshold && state == RELEASE_TO_REFRESH) {
          setState(PULL_TO_REFRESH);
        }
        if (pullDownDistance >= pullDownThreshold && state == PULL_TO_REFRESH) {
          setState(RELEASE_TO_REFRESH);
        }
        if (-pullUpDistance <= pullUpThreshold && state == RELEASE_TO_LOAD) {
          setState(PULL_TO_REFRESH);
        }
        if (-pullUpDistance >= pullUpThreshold && state == PULL_TO_REFRESH) {
          setState(RELEASE_TO_LOAD);
        }
        // cancel the child's touch once the layout has been slid
        if (pullDownDistance + Math.abs(pullUpDistance) > slideThreshold) {
          ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        break;
      case MotionEvent.ACTION_UP:
        // released beyond the threshold, stop holding
        if (pullDownDistance > pullDownThreshold || -pullUpDistance > pullUpThreshold) {
          holding = false;
        }
        // Only a release in a release-to state starts work; from any other state the touch just
        // scrolls back.
        if (state == RELEASE_TO_REFRESH) {
          setState(REFRESHING);
          if (refreshListener != null) {
            refreshListener.onRefresh(PullToRefreshLayout.this);
          }
        } else if (state == RELEASE_TO_LOAD) {
          setState(LOADING);
          if (refreshListener != null) {
            refreshListener.onLoadMore(PullToRefreshLayout.this);
          }
        }
        scrollBack();
        break;
      default:
        break;
    }

    // When the action was set to CANCEL above, the children receive a cancel instead of the move.
    super.dispatchTouchEvent(ev);
    return true;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Children are read once, so adding or reordering children after the first layout is not
    // picked up.
    if (!initialized) {
      headerView = getChildAt(0);
      contentView = getChildAt(1);
      footerView = getChildAt(2);
      initialized = true;
      findViews();
      // The thresholds become the heights of the header's and footer's first children, replacing
      // the 200 px defaults, so the release point is where that child is fully shown.
      pullDownThreshold = ((ViewGroup) headerView).getChildAt(0).getMeasuredHeight();
      pullUpThreshold = ((ViewGroup) footerView).getChildAt(0).getMeasuredHeight();
    }

    // Example: with pullDownDistance 120, pullUpDistance 0 and a header 150 px tall, the header
    // spans -30 to 120 and the content starts at 120. While pulling up, the sum is negative and
    // the footer slides up from below the content.
    headerView
        .layout(0, (int) (pullDownDistance + pullUpDistance) - headerView.getMeasuredHeight(),
            headerView.getMeasuredWidth(), (int) (pullDownDistance + pullUpDistance));
    contentView.layout(0, (int) (pullDownDistance + pullUpDistance),
        contentView.getMeasuredWidth(),
        (int) (pullDownDistance + pullUpDistance) + contentView.getMeasuredHeight());
    footerView.layout(0,
        (int) (pullDownDistance + pullUpDistance) + contentView.getMeasuredHeight(),
        footerView.getMeasuredWidth(), (int) (pullDownDistance + pullUpDistance) + contentView
            .getMeasuredHeight() + footerView.getMeasuredHeight());

  }

  /**
   * set refresh listener
   *
   * @param listener the refresh listener
   */
  public void setOnRefreshListener(OnRefreshListener listener) {
    // Replaces any earlier listener; passing null removes it.
    this.refreshListener = listener;
  }

}
