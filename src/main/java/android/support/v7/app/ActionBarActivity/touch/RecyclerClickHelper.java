/*
 * Attaches one item-touch listener to a RecyclerView and routes its taps and long presses to the
 * optional click and long-click listeners. getOrCreate stores the helper in the view's tag under
 * R.id.wa, so repeated calls reuse it instead of adding another touch listener.
 */
package android.support.v7.app.ActionBarActivity.touch;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.swiftclean.master.R;

import java.text.ParseException;

/**
 * 给RecyclerView添加点击事件及长按
 */
public class RecyclerClickHelper {

    public final ItemTouchListener touchListener;

    // 点击监听器
    public OnItemClickListener itemClickListener;

    // 长按监听器
    public OnItemLongClickListener longClickListener;

    // 点击接口
    public interface OnItemClickListener {

        void onItemClick(RecyclerView parent, View view, int position, long id) throws ParseException;
    }

    // 长按接口
    public interface OnItemLongClickListener {

        boolean onItemLongClick(RecyclerView parent, View view, int position, long id);
    }

    public RecyclerClickHelper(RecyclerView view) {
        touchListener = new ItemTouchListener(view);
        // Calling this constructor twice on one view registers two listeners; getOrCreate prevents
        // that.
        view.addOnItemTouchListener(touchListener);
    }

    public static RecyclerClickHelper getHelper(RecyclerView view) {
        if (view == null) {
            return null;
        }
        // Null when no helper is tagged yet. The cast fails if something else is stored under this
        // id.
        return (RecyclerClickHelper) view.getTag(R.id.wa);
    }

    public static RecyclerClickHelper getOrCreate(RecyclerView view) {
        RecyclerClickHelper helper = getHelper(view);
        if (helper == null) {
            helper = new RecyclerClickHelper(view);
            view.setTag(R.id.wa, helper);
        }
        return helper;
    }

    /**
     * The long-click listener has no setter here and is assigned through its public field.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public class ItemTouchListener extends GestureItemTouchListener {

        public ItemTouchListener(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public boolean onItemClick(RecyclerView recyclerView, View view, int position, long id) {
            // Negative positions such as NO_POSITION are dropped. A ParseException from the
            // listener is logged, and the tap still counts as handled.
            if ((itemClickListener != null) && (position >= 0)) {
                view.playSoundEffect(android.view.SoundEffectConstants.CLICK);
                try {
                    itemClickListener.onItemClick(recyclerView, view, position, id);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean onItemLongClick(RecyclerView recyclerView, View view, int position, long id) {
            if ((longClickListener != null) && (position >= 0)) {
                view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                // The listener's result decides whether the long press ends the gesture; false
                // lets the following release fire a click.
                return longClickListener.onItemLongClick(recyclerView, view, position, id);
            }
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

}
