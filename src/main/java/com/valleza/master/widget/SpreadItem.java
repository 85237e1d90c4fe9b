/*
 * A checkable, expandable list row for a reported size, built in one of two layouts chosen by the
 * mode attribute. In mode 1 it shows a parent row with an arrow, title, size text and checkbox,
 * plus a sub row that toggleExpanded shows or hides. Any other mode hides the parent row and shows
 * only the sub row. Until setSize is called, a spinning progress drawable stands where the
 * checkbox goes and no click or check listeners are attached. setSize stops the spinner and, for a
 * positive size, attaches the listeners; after that the two checkboxes mirror each other, and each
 * change of the parent box is reported to the ChosenListener as a signed size.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBarActivity.sizeformat.SizeFormatter;
import android.support.v7.app.ActionBarActivity.z3.d;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valleza.master.widget.circularprogress.CircularProgressDrawable;
import com.swiftclean.master.R;

import java.util.HashMap;
import java.util.Map;

public class SpreadItem extends RelativeLayout implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public RelativeLayout mainLayout;        //主菜单布局
    public ImageView arrowIcon;              //向下展开箭头
    public TextView titleText;               //主标题
    public TextView mainSizeText;            //主菜单大小信息
    public CheckBox mainCheckBox;            //主多选框

    public ImageView mainProgress;           //进度条

    public RelativeLayout subLayout;         //子菜单布层
    public ImageView iconImage;              //子菜单图标
    public TextView primaryText;             //子菜单主标题
    public TextView secondaryText;           //子菜单副标题
    public TextView subSizeText;             //子菜单大小信息
    public CheckBox subCheckBox;             //子菜单多选框
    public ImageView subProgress;            //进度条

    /**
     * Receives +size when the item counts as chosen and -size when it is unchecked, so a caller
     * can keep a running total by summing the values.
     */
    public ChosenListener chosenListener;    //chosen listener
    /**
     * Set through the overridden setOnClickListener instead of being attached to this view;
     * onClick forwards row clicks to it with this item as the argument.
     */
    public OnClickListener clickListener;    //单独的listener
    public CircularProgressDrawable mainDrawable;     //主item上的进度条，在有结果的时候隐藏
    public CircularProgressDrawable subDrawable;     //子item上的进度条，在有结果的时候隐藏

    /**
     * Stays 0 until setSize receives a positive value; it is the amount reported to chosenListener
     * and shown again when a box is rechecked.
     */
    public double size = 0.0D;               //主菜单大小信息
    /**
     * 0 means collapsed and 1 expanded; toggleExpanded flips it with XOR, so no other value arises
     * through these methods.
     */
    public int expanded = 0;                 //是否展开
    /**
     * Read from styleable index 0 with default 1; 1 selects the parent layout, and every other
     * value is treated as the sub-only layout.
     */
    public int mode = 0;                     //类型：子、父

    /**
     * Only subCheckBox is ever stored here, by setSize; its value is put back into the sub size
     * text when a box is checked again.
     */
    public Map<View, Double> chosenSizes = new HashMap<>();     //子类型选择信息

    public SpreadItem(Context context) {
        this(context, null);
    }

    public SpreadItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SpreadItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.cw, this);
        mainLayout = (RelativeLayout) mainView.findViewById(R.id.o7);
        arrowIcon = (ImageView) mainView.findViewById(R.id.in);
        titleText = (TextView) mainView.findViewById(R.id.uh);
        mainSizeText = (TextView) mainView.findViewById(R.id.ug);
        mainCheckBox = (CheckBox) mainView.findViewById(R.id.c7);
        mainProgress = (ImageView) mainView.findViewById(R.id.l0);

        subLayout = (RelativeLayout) mainView.findViewById(R.id.ot);
        iconImage = (ImageView) mainView.findViewById(R.id.j7);
        primaryText = (TextView) mainView.findViewById(R.id.vs);
        secondaryText = (TextView) mainView.findViewById(R.id.vr);
        subSizeText = (TextView) mainView.findViewById(R.id.vq);
        subCheckBox = (CheckBox) mainView.findViewById(R.id.c9);
        subProgress = (ImageView) mainView.findViewById(R.id.r4);

        // Index 0 holds the mode, 1 the icon, 2 the title, 3 the secondary text and 4 the primary
        // text.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SpreadItem);
        final String title = array.getString(2);
        final String primaryText = array.getString(4);
        final String secondaryText = array.getString(3);
        final Drawable drawable = array.getDrawable(1);
        mode = array.getInt(0, 1);
        if(!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if(!TextUtils.isEmpty(primaryText)) {
            this.primaryText.setText(primaryText);
        }
        if(!TextUtils.isEmpty(secondaryText)) {
            this.secondaryText.setText(secondaryText);
        } else {
            // With no secondary line, the primary text is enlarged to 17sp and vertically centred
            // with its top margin removed, so it fills the row alone.
            this.secondaryText.setVisibility(GONE);
            this.primaryText.setTextSize(17);
            final LayoutParams layoutParams = (LayoutParams) this.primaryText.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.addRule(CENTER_VERTICAL);
        }
        if(drawable != null) {
            iconImage.setImageDrawable(drawable);
        }

        // Runs after mode is read, because updateArrow acts only in mode 1; there it hides the sub
        // row and shows the collapsed arrow.
        updateArrow();

        // init mode.
        if(mode == 1) {
            // size is still 0 here, so both size texts show a formatted zero until setSize
            // supplies the real value.
            mainSizeText.setText(SizeFormatter.formatSize(size));
            subSizeText.setText(SizeFormatter.formatSize(size));
            mainDrawable = new CircularProgressDrawable(Color.parseColor("#FF0D86FF"), d.a(2f));
            mainDrawable.start();
            mainProgress.setImageDrawable(mainDrawable);
            // The checkbox stays hidden while the spinner runs; setSize swaps them.
            mainCheckBox.setVisibility(View.INVISIBLE);
        } else {
            subSizeText.setText(SizeFormatter.formatSize(size));
            subDrawable = new CircularProgressDrawable(Color.parseColor("#FF0D86FF"), d.a(2f));
            subDrawable.start();
            subProgress.setImageDrawable(subDrawable);
            subCheckBox.setVisibility(View.INVISIBLE);
            mainLayout.setVisibility(GONE);
            subLayout.setVisibility(VISIBLE);
            // In sub-only mode the sub checkbox shows its state through a background drawable
            // instead of the default button image.
            subCheckBox.setButtonDrawable(null);
            subCheckBox.setBackgroundResource(R.drawable.gw);
        }
    }

    /**
     * Only mode 1 has an arrow and a collapsible sub row; in other modes init made the sub row
     * visible and it is left alone.
     */
    public final void updateArrow() {
        if(mode == 1) {
            arrowIcon.setImageResource(expanded == 0 ? R.drawable.lm : R.drawable.ln);
            subLayout.setVisibility(expanded == 0 ? GONE : VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.c7:
                subCheckBox.setChecked(b);
                if(b) {
                    setMainItemChosenSizeText(size);
                    // Restores the sub text to the value setSize recorded for the sub box.
                    final Double subChosenSize = chosenSizes.get(subCheckBox);
                    if(subChosenSize != null) {
                        setSubItemChosenSizeText(subChosenSize);
                    }

                    if(chosenListener != null) {
                        // With size 500.0, a check reports +500.0 and an uncheck -500.0, so totals
                        // built from these calls return to where they started.
                        chosenListener.onSizeChosen(this, size);
                    }
                } else {
                    // Unchecking shows a formatted zero in both rows but keeps size itself, so a
                    // later recheck can report it again.
                    setMainItemChosenSizeText(0);
                    setSubItemChosenSizeText(0);

                    if(chosenListener != null) {
                        chosenListener.onSizeChosen(this, -size);
                    }
                }
                break;
            case R.id.c9:
                mainCheckBox.setChecked(b);
                if(b) {
                    final Double subChosenSize = chosenSizes.get(subCheckBox);
                    if(subChosenSize != null) {
                        setSubItemChosenSizeText(subChosenSize);
                    }
                    setMainItemChosenSizeText(size);
                } else {
                    setMainItemChosenSizeText(0);
                    setSubItemChosenSizeText(0);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.o7:
                if(mode == 1) {
                    toggleExpanded();
                } else {
                    clickListener.onClick(this);
                }
                break;
            case R.id.ot:
                clickListener.onClick(this);
                break;
        }
    }

    public void setChosenListener(ChosenListener chosenListener) {
        this.chosenListener = chosenListener;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Ends loading: the spinner created by init for the active mode stops and gives way to its
     * checkbox. A positive size is stored. In mode 1 it then flips the expanded state (collapsed
     * to expanded on the first call), fills both size texts, attaches the listeners, records the
     * sub size and reports it to chosenListener. In other modes it fills the sub text and makes
     * the sub row clickable. A zero or negative size shows a formatted zero and leaves size at its
     * previous value; in mode 1 it also leaves the main box unchecked and not clickable.
     */
    public void setSize(double size) {
        if(mode == 1) {
            mainDrawable.stop();
            mainProgress.setVisibility(View.INVISIBLE);
            mainCheckBox.setVisibility(View.VISIBLE);
        } else {
            subDrawable.stop();
            subProgress.setVisibility(View.INVISIBLE);
            subCheckBox.setVisibility(View.VISIBLE);
        }
        if (size > 0) {
            this.size = size;
            if(mode == 1) {
                toggleExpanded();
                setMainItemChosenSizeText(size);
                mainLayout.setOnClickListener(this);
                mainCheckBox.setOnCheckedChangeListener(this);
                setSubItemChosenSizeText(size);
                subCheckBox.setOnCheckedChangeListener(this);
                chosenSizes.put(subCheckBox, size);
                if(chosenListener != null) {
                    chosenListener.onSizeChosen(this, size);
                }
            } else {
                setSubItemChosenSizeText(size);
                subLayout.setOnClickListener(this);
            }
        } else {
            if(mode == 1) {
                setMainItemChosenSizeText(0);
                mainCheckBox.setClickable(false);
                mainCheckBox.setChecked(false);
            } else {
                setSubItemChosenSizeText(0);
            }
        }
    }

    /**
     * A positive amount is inserted into the R.string.cv format string; zero or less is shown as
     * the plain formatted value.
     */
    private void setMainItemChosenSizeText(double chosenSize) {
        if (chosenSize > 0) {
            mainSizeText.setText(String.format(getContext().getString(R.string.cv),
                    SizeFormatter.formatSize(chosenSize)));
        } else {
            mainSizeText.setText(SizeFormatter.formatSize(chosenSize));
        }
    }

    public void setSubItemChosenSizeText(double chosenSize) {
        subSizeText.setText(SizeFormatter.formatSize(chosenSize));
    }

    /**
     * Does nothing in mode 1. Otherwise a positive amount is shown through the R.string.cv format,
     * and zero or less falls back to the stored size rather than to zero.
     */
    public void updateSubSizeText(double chosenSize) {
        if(mode == 1) {
            return;
        }
        if (chosenSize > 0) {
            subSizeText.setText(String.format(getContext().getString(R.string.cv),
                    SizeFormatter.formatSize(chosenSize)));
        } else {
            subSizeText.setText(SizeFormatter.formatSize(size));
        }
    }

    /**
     * Ignored in mode 0, though modes other than 0 and 1 still flip expanded; updateArrow then
     * applies the change only in mode 1.
     */
    public void toggleExpanded() {
        if(mode == 0) {
            return;
        }
        expanded ^= 1;
        updateArrow();
    }

    /**
     * Callback for changes in the chosen amount; the view passed is this item and the size is
     * signed.
     */
    public interface ChosenListener {
        void onSizeChosen(View view, double size);
    }
}
