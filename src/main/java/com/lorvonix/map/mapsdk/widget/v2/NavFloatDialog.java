/*
 * Shows a non-modal dialog holding a draggable navigation card over the host activity. Tapping the
 * card starts navigation and then dismisses; closing it records the close and dismisses. onCreate
 * builds a NavBackGroundView that is both the card and the NavFloatAction. It wraps the card in a
 * full-screen MyAnimView, which places it by anchor fractions or by the static
 * translationX/translationY saved after the last snap. Dragging clamps the card to the screen and
 * on release snaps it to the nearer horizontal edge. Touches the dialog leaves unconsumed are
 * passed on to the activity.
 */
package com.lorvonix.map.mapsdk.widget.v2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.solnorix.utils.app.ScreenUtil;
import com.lorvonix.lib.log.statistics.Ymmlog;
import com.lorvonix.map.mapsdk.R;
import com.lorvonix.map.mapsdk.bridge.bean.common.Anchor;
import com.lorvonix.map.mapsdk.bridge.bean.common.BridgeReqShowNaviView;
import com.lorvonix.map.mapsdk.bridge.bean.common.TrackInfo;
import com.lorvonix.map.mapsdk.router.RouterUtil;
import com.lorvonix.map.mapsdk.router.bean.nav.req.ReqStartNav;
import com.lorvonix.map.mapsdk.tracker.TrackerUtil;
import com.lorvonix.map.mapsdk.util.MapContextUtil;
import com.lorvonix.map.mapsdk.util.json.JsonUtil;

import java.util.Map;

public class NavFloatDialog extends Dialog implements NavFloatDialogCallback {

    private NavBackGroundView navBackGroundView;
    /**
     * The same object as navBackGroundView; it must be assigned before MyAnimView is built,
     * because that constructor already calls onAnimEnd.
     */
    private NavFloatAction navFloatAction;
    /**
     * Host activity that receives forwarded touches and is finished on back; the constructor casts
     * to it, so a non-Activity context throws ClassCastException there.
     */
    private Activity activity;
    /**
     * Fractions of the free space (screen minus card) used for the first position when
     * rememberLocation is false.
     */
    private Anchor anchorXY;
    private String source;
    private TrackInfo trackInfo;

    /**
     * When true, the card starts at the position saved by the last completed snap rather than at
     * the anchor.
     */
    private final boolean rememberLocation;
    /**
     * Cached top of the dialog window on screen; while it reads 0 it is measured again on each
     * touch.
     */
    private int offsetY = 0;
    /**
     * Static, so the last snapped position outlives one dialog and is shared by every instance in
     * the process; it is 0,0 (top-left) until a snap finishes.
     */
    static float translationX = 0;
    static float translationY = 0;

    /**
     * Resources come from the map context, but getSystemService is delegated to the passed
     * context, so the dialog takes its window manager and other services from that activity.
     */
    public NavFloatDialog(final Context context, Anchor anchorXY, BridgeReqShowNaviView action) {
        super(new ContextWrapper(MapContextUtil.getContext()) {
            @Override
            public Object getSystemService(String name) {
                AppMethodBeat.i(952431);
                Object systemService = context.getSystemService(name);
                AppMethodBeat.o(952431);
                return systemService;
            }
        }, R.style.Plane_Dialog);
        AppMethodBeat.i(952483);
        this.activity = (Activity) context;
        this.anchorXY = anchorXY;
        this.source = action.getSource();
        this.trackInfo = action.getTrackInfo();
        this.rememberLocation = action.getSavePoint();

        AppMethodBeat.o(952483);
    }

    /**
     * Replaces the host activity only for Activity contexts; any other context is ignored and the
     * previous one is kept.
     */
    public void attach(Context context) {
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(952485);
        super.onCreate(savedInstanceState);
        Ymmlog.i("NavFloatDialog", "NavFloatDialog begin");
        // Lets touches outside the dialog window reach the windows behind it instead of being
        // blocked.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // The steps from here to the MyAnimView construction must stay in this order: callback,
        // activity and navFloatAction all have to be set before the card is positioned.
        navBackGroundView = new NavBackGroundView(MapContextUtil.getContext());
        this.navFloatAction = navBackGroundView;
        navBackGroundView.setCallBack(NavFloatDialog.this);
        navBackGroundView.setActivity(activity);
        // Card size 166x230 dp; setDefaultTranslation repeats these values for its position maths.
        int cardWidth = ScreenUtil.dp2px(getContext(), 166);
        int cardHeight = ScreenUtil.dp2px(getContext(), 230);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        navBackGroundView.setLayoutParams(layoutParams);
        MyAnimView myAnimView = new MyAnimView(navBackGroundView, this.anchorXY);
        // The wrapper fills the display, so its translation can carry the card anywhere on screen.
        layoutParams = new FrameLayout.LayoutParams(getScreenWidth(), getScreenHeight());
        setContentView(myAnimView, layoutParams);
        setCanceledOnTouchOutside(false);
        Ymmlog.i("NavFloatDialog", "NavFloatDialog end");
        AppMethodBeat.o(952485);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(952486);
        // The view is told after the window is gone; the null check covers a dismiss before
        // onCreate has run.
        super.dismiss();
        if (this.navBackGroundView != null) {
            this.navBackGroundView.dismissCallback();
        }
        AppMethodBeat.o(952486);
    }

    // Forwards touches to the underlying activity, shifted by the dialog window's screen offset.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(952487);
        // Event coordinates are relative to the dialog window, so its on-screen top is added to
        // move them into screen space.
        if (offsetY == 0) {
            int[] location = new int[2];
            getWindow().getDecorView().getLocationOnScreen(location);
            offsetY = location[1];
        }
        // The result is taken before the event is changed; the same event object, now shifted, is
        // handed to the activity's window callback.
        boolean onTouchEvent = super.onTouchEvent(event);
        event.setLocation(event.getX(), event.getY() + offsetY);
        activity.getWindow().getCallback().dispatchTouchEvent(event);
        AppMethodBeat.o(952487);
        return onTouchEvent;
    }

    /**
     * Display width in pixels; it needs the dialog's window, which Dialog creates in its
     * constructor.
     */
    private int getScreenWidth() {
        AppMethodBeat.i(952489);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        AppMethodBeat.o(952489);
        return width;
    }

    /**
     * Display height in pixels, read the same way as the width.
     */
    private int getScreenHeight() {
        AppMethodBeat.i(952491);
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int height = display.getHeight();
        AppMethodBeat.o(952491);
        return height;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(952492);
        // Back finishes the whole activity rather than just closing this dialog, which is
        // dismissed first so its window goes with it.
        dismiss();
        activity.finish();
        AppMethodBeat.o(952492);
    }

    @Override
    public void show() {
        AppMethodBeat.i(952494);
        // Tracking runs only after super.show() returns, so a failed show records no view.
        super.show();
        TrackerUtil.trackerPV("navFloatDialog", "showFloatDialog");
        trackInfoExposure();
        AppMethodBeat.o(952494);
    }

    /**
     * Called by the card through the callback set in onCreate; the close is recorded before
     * dismiss tears the view down.
     */
    @Override
    public void onCloseFloatDialog() {
        AppMethodBeat.i(952495);
        TrackerUtil.trackerPV("navFloatDialog", "closeFloatDialog");
        trackInfoClose();
        dismiss();
        AppMethodBeat.o(952495);
    }

    /**
     * Navigation is requested first, then the tap is recorded and the dialog dismissed.
     */
    @Override
    public void onClickFloatDialog() {
        AppMethodBeat.i(952496);
        router();
        trackInfoTap();
        TrackerUtil.trackerPV("navFloatDialog", "clickFloatDialog");
        dismiss();
        AppMethodBeat.o(952496);
    }

    /**
     * Starts navigation through the router, passing the caller's source and resume flag "1", using
     * the map context rather than the activity.
     */
    private void router() {
        AppMethodBeat.i(952499);
        ReqStartNav reqStartNav = new ReqStartNav();
        reqStartNav.setSource(source);
        reqStartNav.set_resume("1");
        RouterUtil.RouterNav.jumpStartNav(MapContextUtil.getContext(), reqStartNav);
        AppMethodBeat.o(952499);
    }

    /**
     * Records a tap only when trackInfo and its module, page and tap element are all non-empty;
     * otherwise nothing is sent.
     */
    private void trackInfoTap() {
        AppMethodBeat.i(952500);
        if (this.trackInfo != null
                && this.trackInfo.getModule() != null && !this.trackInfo.getModule().isEmpty()
                && this.trackInfo.getPage() != null && !this.trackInfo.getPage().isEmpty()
                && this.trackInfo.getTapElement() != null && !this.trackInfo.getTapElement().isEmpty()) {
            String infoParams = this.trackInfo.getParams();
            Map params = null;
            // Extra parameters are a JSON object string; if it is null or empty, params stays null
            // and is passed on as null.
            if (infoParams != null && !infoParams.isEmpty()) {
                params = JsonUtil.fromJson(infoParams, Map.class);
            }
            TrackerUtil.trackTap(this.trackInfo.getModule(), this.trackInfo.getPage(), this.trackInfo.getTapElement(), params);
        }
        AppMethodBeat.o(952500);
    }

    /**
     * Same checks as trackInfoTap but keyed on the view element, and it sends an exposure event
     * instead of a tap.
     */
    private void trackInfoExposure() {
        AppMethodBeat.i(952502);
        if (this.trackInfo != null
                && this.trackInfo.getModule() != null && !this.trackInfo.getModule().isEmpty()
                && this.trackInfo.getPage() != null && !this.trackInfo.getPage().isEmpty()
                && this.trackInfo.getViewElement() != null && !this.trackInfo.getViewElement().isEmpty()) {
            String infoParams = this.trackInfo.getParams();
            Map params = null;
            if (infoParams != null && !infoParams.isEmpty()) {
                params = JsonUtil.fromJson(infoParams, Map.class);
            }
            TrackerUtil.trackExposure(this.trackInfo.getModule(), this.trackInfo.getPage(), this.trackInfo.getViewElement(), params);
        }
        AppMethodBeat.o(952502);
    }

    /**
     * Same checks keyed on the close element; the close is sent as a tap event.
     */
    private void trackInfoClose() {
        AppMethodBeat.i(952504);
        if (this.trackInfo != null
                && this.trackInfo.getModule() != null && !this.trackInfo.getModule().isEmpty()
                && this.trackInfo.getPage() != null && !this.trackInfo.getPage().isEmpty()
                && this.trackInfo.getCloseElement() != null && !this.trackInfo.getCloseElement().isEmpty()) {
            String infoParams = this.trackInfo.getParams();
            Map params = null;
            if (infoParams != null && !infoParams.isEmpty()) {
                params = JsonUtil.fromJson(infoParams, Map.class);
            }
            TrackerUtil.trackTap(this.trackInfo.getModule(), this.trackInfo.getPage(), this.trackInfo.getCloseElement(), params);
        }
        AppMethodBeat.o(952504);

    }

    /**
     * Full-screen frame with the card at its origin; the frame itself is translated, which moves
     * the card across the screen.
     */
    private class MyAnimView extends FrameLayout {

        private View view;
        private float downX = 0;
        private float downY = 0;
        private float downPositionX;
        private float downPositionY;
        private Anchor anchor;

        /**
         * Places the card flush with the right edge with its bottom at mid-height, for example
         * height 2340 and card 690 px give y 480.
         */
        public MyAnimView(final View view, int cardWidth, int cardHeight) {
            super(view.getContext());
            AppMethodBeat.i(952449);
            this.view = view;
            addView(view);
            view.setClickable(true);
            setTranslationX(getScreenWidth() - cardWidth);
            setTranslationY(getScreenHeight() / 2f - cardHeight);
            AppMethodBeat.o(952449);
        }

        /**
         * Positions the card at once through setDefaultTranslation, which reports to
         * navFloatAction, so that field must already be set.
         */
        public MyAnimView(View view, Anchor anchorXY) {
            super(view.getContext());
            AppMethodBeat.i(952450);
            this.view = view;
            this.anchor = anchorXY;
            addView(view);
            view.setClickable(true);
            setDefaultTranslation();
            AppMethodBeat.o(952450);
        }

        private void setDefaultTranslation() {
            AppMethodBeat.i(952454);
            int cardWidth = ScreenUtil.dp2px(getContext(), 166);
            int cardHeight = ScreenUtil.dp2px(getContext(), 230);
            // The saved position gives the side: below 1 px counts as the left edge, anything else
            // as the right.
            if (rememberLocation) {
                setUpdateViewLayout(translationX, translationY);
                navFloatAction.onAnimEnd(translationX < 1);
            } else {
                // Example: screen 1080x2340, card 498x690 px, anchor (1, 0.5) gives x 582 and y
                // 825; the card is then told it is on the left whatever anchorX is.
                setUpdateViewLayout((getScreenWidth() - cardWidth) * anchor.getAnchorX(), (getScreenHeight() - cardHeight) * anchor.getAnchorY());
                navFloatAction.onAnimEnd(true);
            }
            AppMethodBeat.o(952454);
        }

        private void setUpdateViewLayout(float x, float y) {
            AppMethodBeat.i(952458);
            setTranslationX(x);
            setTranslationY(y);
            AppMethodBeat.o(952458);
        }

        /**
         * DOWN records the touch and card position, MOVE drags, UP snaps to an edge. If the card
         * moved more than 50 dp on either axis, UP is passed on as a cancel so the drag does not
         * also act as a click.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            AppMethodBeat.i(952462);
            boolean dispatchTouchEvent;
            // Local coordinates are taken against this frame, which moves with the finger, so each
            // MOVE's offset from downX is just the step since the previous move.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
                downPositionX = getX();
                downPositionY = getY();
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                moveX(ev);
                moveY(ev);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                // The snap starts before the threshold check, so a short drag still snaps to an
                // edge.
                anim();
                if (Math.abs(getX() - downPositionX) > ScreenUtil.dp2px(getContext(), 50) ||
                        Math.abs(getY() - downPositionY) > ScreenUtil.dp2px(getContext(), 50)) {
                    // The cancel reaches the children so the card's pending click does not fire;
                    // returning true consumes the release.
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(ev);
                    AppMethodBeat.o(952462);
                    return true;
                }
            }
            dispatchTouchEvent = super.dispatchTouchEvent(ev);
            AppMethodBeat.o(952462);
            return dispatchTouchEvent;
        }

        private void moveX(MotionEvent ev) {
            AppMethodBeat.i(952466);
            // Current position plus finger step, clamped to [0, screen width minus card width]:
            // screen 1080 and card 498 allow 0 to 582.
            float upX = (getX() + (ev.getX() - downX));
            if (upX < 0) {
                upX = 0;
            } else if (view.getWidth() + upX > getScreenWidth()) {
                upX = getScreenWidth() - view.getWidth();
            }

            setTranslationX(upX);
            AppMethodBeat.o(952466);
        }

        private void moveY(MotionEvent ev) {
            AppMethodBeat.i(952469);
            // Same clamp vertically, keeping the whole card between the top and bottom of the
            // display.
            float upY = (getY() + (ev.getY() - downY));
            if (upY < 0) {
                upY = 0;
            } else if (view.getHeight() + upY > getScreenHeight()) {
                upY = getScreenHeight() - view.getHeight();
            }

            setTranslationY(upY);
            AppMethodBeat.o(952469);
        }

        private void anim() {
            AppMethodBeat.i(952472);
            // Compares against half the free width: with 582 free, 291 is the midpoint, so a card
            // at 300 snaps right.
            if (getTranslationX() < (getScreenWidth() - view.getWidth()) / 2.0) {
                animToLeft();
            } else {
                animToRight();
            }
            AppMethodBeat.o(952472);
        }

        private void animToLeft() {
            AppMethodBeat.i(952475);
            float translationX = getTranslationX();
            // atEdge is true when the card already sits at 0, so the animation does not move it.
            navFloatAction.onAnimStart(true, translationX == 0);
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(this, "translationX", translationX, 0)
                    .setDuration(300);
            animator.addListener(animLeftListener);
            animator.start();
            AppMethodBeat.o(952475);
        }

        /**
         * Reports the left side once the snap ends and saves the final position to the static
         * fields for a later dialog; y is saved unchanged, since only x animates.
         */
        private final AnimatorListenerAdapter animLeftListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(952439);
                super.onAnimationEnd(animation);
                navFloatAction.onAnimEnd(true);
                translationX = getTranslationX();
                translationY = getTranslationY();
                AppMethodBeat.o(952439);
            }
        };

        private void animToRight() {
            AppMethodBeat.i(952477);
            float translationX = getTranslationX();
            // Right edge target is the screen width minus the card width, 582 in the example
            // above.
            float targetTranslationX = (getScreenWidth() - view.getWidth());
            // atEdge is true only if the current x already equals that target exactly.
            navFloatAction.onAnimStart(false, translationX == targetTranslationX);
            ObjectAnimator animator = ObjectAnimator
                    .ofFloat(this, "translationX", translationX, targetTranslationX)
                    .setDuration(300);
            animator.addListener(animRightListener);
            animator.start();
            AppMethodBeat.o(952477);
        }

        /**
         * Mirrors animLeftListener: it reports the right side and saves the final position.
         */
        private final AnimatorListenerAdapter animRightListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AppMethodBeat.i(952443);
                super.onAnimationEnd(animation);
                navFloatAction.onAnimEnd(false);
                translationX = getTranslationX();
                translationY = getTranslationY();
                AppMethodBeat.o(952443);
            }
        };
    }
}
