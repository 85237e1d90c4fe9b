/*
 * Turns raw RecyclerView touches into item click and long-press callbacks through a
 * GestureDetector. onInterceptTouchEvent feeds every event to the detector only while the list is
 * attached and has an adapter, and it always returns false, so the RecyclerView keeps handling
 * scrolling itself. TapGestureListener remembers the child under the finger on down and clears it
 * on scroll, on tap or on an accepted long press. It reports taps and long presses to the abstract
 * onItemClick and onItemLongClick. GestureDetectorWrapper also forwards every ACTION_UP to
 * dispatchSingleTap.
 */
package android.support.v7.app.ActionBarActivity.touch;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 多支持的Item点击，长按
 * 
 */
public abstract class GestureItemTouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;

    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        public TapGestureListener (RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public final RecyclerView recyclerView;
        /**
         * The item under the current gesture. It is set in onDown and nulled once the gesture is
         * consumed; while it is null, later callbacks ignore the gesture.
         */
        public View childView;

        @Override
        public boolean onDown (MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            childView = recyclerView.findChildViewUnder(x, y);
            return childView != null;
        }

        @Override
        public void onShowPress (MotionEvent event) {
            if ( childView != null ) {
                childView.setPressed(true);
            }
        }

        @Override
        public boolean onSingleTapUp (MotionEvent event) {
            if (childView != null) {
                childView.setPressed(false);
                // The position is passed on as returned. RecyclerClickHelper ignores negative
                // positions.
                int childPos = recyclerView.getChildPosition(childView);
                long childId = recyclerView.getAdapter().getItemId(childPos);
                boolean handled = onItemClick(recyclerView, childView, childPos, childId);
                // Clearing childView makes the extra dispatchSingleTap on the same ACTION_UP do
                // nothing, so one tap fires one click.
                childView = null;
                return handled;
            }
            return false;
        }

        /**
         * Runs on every ACTION_UP and clicks only if childView is still set. That happens after a
         * rejected long press, when the detector itself does not report a tap-up.
         */
        public void dispatchSingleTap (MotionEvent event) {
            if (childView != null) {
                onSingleTapUp(event);
            }
        }

        @Override
        public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A scroll cancels the pressed state and the pending item, so the release that ends it
            // does not click.
            if ( childView != null ) {
                childView.setPressed(false);
                childView = null;
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress (MotionEvent event) {
            if (childView == null) {
                return;
            }
            int childPos = recyclerView.getChildPosition(childView);
            long childId = recyclerView.getAdapter().getItemId(childPos);
            // Only an accepted long press clears childView. If it is rejected, the following
            // ACTION_UP still produces a click through dispatchSingleTap.
            if (onItemLongClick(recyclerView, childView, childPos, childId)) {
                childView.setPressed(false);
                childView = null;
            }
        }
    }

    public class GestureDetectorWrapper extends GestureDetector {
        public final TapGestureListener listener;

        public GestureDetectorWrapper (Context context, TapGestureListener listener) {
            super(context, listener);
            this.listener = listener;
        }

        @Override
        public boolean onTouchEvent (MotionEvent event) {
            // The detector runs first, so a tap already handled by onSingleTapUp has cleared
            // childView before dispatchSingleTap checks it.
            final boolean ret = super.onTouchEvent(event);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    listener.dispatchSingleTap(event);
                    break;
            }
            return ret;
        }
    }

    public GestureItemTouchListener (RecyclerView recyclerView) {
        this.gestureDetector = new GestureDetectorWrapper(recyclerView.getContext(), new TapGestureListener(recyclerView));
    }

    /**
     * RecyclerView是否有adapter
     */
    public final boolean hasAdapter (RecyclerView recyclerView) {
        return recyclerView.getAdapter() != null;
    }

    /**
     * view是否是附加在window上了
     */
    public final boolean isAttachedToWindow(RecyclerView recyclerView){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            return recyclerView.isAttachedToWindow();
        }else {
            // Below KitKat, having a Handler serves as the test for being attached.
            return recyclerView.getHandler()!=null;
        }
    }

    abstract public boolean onItemClick (RecyclerView recyclerView, View itemView, int position, long id);

    abstract public boolean onItemLongClick (RecyclerView recyclerView, View itemView, int position, long id);

    @Override
    public boolean onInterceptTouchEvent (RecyclerView rv, MotionEvent e) {
        if (isAttachedToWindow(rv)&&hasAdapter(rv)) {
            gestureDetector.onTouchEvent(e);
        }
        return false;
    }

    /**
     * RecyclerView only sends events here after an intercept returns true, which never happens in
     * this class.
     */
    @Override
    public void onTouchEvent (RecyclerView rv, MotionEvent e) {
    }
}
