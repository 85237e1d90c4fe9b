/*
 * Draws its text line by line itself instead of using the default TextView drawing, spreading the
 * characters of each wrapped line across the view width so both edges align. onDraw walks the
 * lines of the existing Layout and advances a shared currentY baseline. For each line it chooses
 * between plain left-aligned drawing and drawJustifiedLine. drawJustifiedLine reads the viewWidth
 * and currentY that onDraw has just set, so it is meant to run only inside that pass.
 */
package com.valleza.master.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

public class WordAlignTextView extends AppCompatTextView {
    
    public int viewWidth;
    public int currentY = 0;
    public TextPaint textPaint;
    
    public WordAlignTextView(Context context) {
        super(context);
        initPaint();
    }
    
    public final void initPaint() {
        // Uses the view's own paint, so size, typeface and color match the text the layout was
        // measured with.
        textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
    }
    
    public WordAlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
    
    public WordAlignTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }
    
    /**
     * A line that ends in a newline closes a paragraph and stays left-aligned; an empty line is
     * not justified either.
     */
    public final boolean shouldJustify(String str) {
        return str.length() != 0 && str.charAt(str.length() - 1) != '\n';
    }
    
    @Override
    public void onDraw (Canvas canvas) {
        // currentY starts at the text size as the baseline of the first line and grows by the line
        // height for each line.
        currentY = 0;
        viewWidth = getMeasuredWidth();
        currentY += getTextSize();
        String text = getText().toString();
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        
        for (int i = 0; i < lineCount; i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            
            if (shouldJustify(line)) {
                // The last line is never stretched, even when it has no trailing newline.
                if (i == lineCount - 1) {
                    canvas.drawText(line, getPaddingLeft(), currentY, textPaint);
                } else {
                    drawJustifiedLine(canvas, line, StaticLayout.getDesiredWidth(text, lineStart, lineEnd, textPaint));
                }
            } else {
                canvas.drawText(line, getPaddingLeft(), currentY, textPaint);
            }
            currentY += getLineHeight();
        }
    }
    
    public final void drawJustifiedLine(Canvas canvas, String line, float textDesiredWidth) {
        // Leftover width to share out, taking the right padding as equal to the left. For example,
        // width 500, padding 10 and text width 440 leave 40.
        float spaces = viewWidth - textDesiredWidth - getPaddingLeft() * 2;
        float x = 0f;
        
        if (startsWithIndent(line)) {
            canvas.drawText("", getPaddingLeft() + x, currentY, textPaint);
            x += StaticLayout.getDesiredWidth("", textPaint);
            line = line.substring(1);
        }
        
        // n characters have n - 1 gaps, so a 9-character line with 40 pixels left over gets 5
        // extra pixels after each character.
        float delta = (spaces / (float) (line.length() - 1));
        
        for (int j = 0; j < line.length(); ++j) {
            char aChar = line.charAt(j);
            String character = String.valueOf(aChar);
            float cw = StaticLayout.getDesiredWidth(character, textPaint);
            canvas.drawText(character, getPaddingLeft() + x, currentY, textPaint);
            x += cw + delta;
        }
    }
    
    public final boolean startsWithIndent(String text) {
        // Two leading spaces on a line longer than three characters mark an indent;
        // drawJustifiedLine then drops the first character before spreading the rest.
        return text.length() > 3 && text.charAt(0) == ' ' && text.charAt(1) == ' ';
    }
    
    
}
