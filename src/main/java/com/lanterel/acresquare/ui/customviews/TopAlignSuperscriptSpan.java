package com.lanterel.acresquare.ui.customviews;

import android.text.TextPaint;
import android.text.style.SuperscriptSpan;

/**
 * Superscript that shrinks the text and shifts it so its top lines up with the surrounding text
 * instead of the usual raised baseline.
 */
public class TopAlignSuperscriptSpan extends SuperscriptSpan {
   protected int fontScale = 2;  // 1 / 2 => half size.
   protected float shiftPercentage = 0;  // 0 for normal superscript shift up

   TopAlignSuperscriptSpan() {
   }

   /**
    * @param shiftPercentage used only when strictly between 0 and 1, otherwise the normal alignment is kept
    */
   public TopAlignSuperscriptSpan(float shiftPercentage) {
      // Values of 0, 1 or outside that range leave shiftPercentage at 0, which keeps the full
      // ascent difference as the shift.
      if (shiftPercentage > 0 && shiftPercentage < 1) {
         this.shiftPercentage = shiftPercentage;
      }
   }

   /**
    * apply on the TextPaint
    */
   @Override
   public void updateDrawState(TextPaint tp) {
      float previousAscent = tp.ascent();
      // Dividing by fontScale 2 halves the size, e.g. 20px text becomes 10px.
      tp.setTextSize(tp.getTextSize() / fontScale);
      float currentAscent = tp.getFontMetrics().ascent;
      // Ascents are negative, so the shift is the scaled difference of the old and new ascent;
      // e.g. ascents -18 and -9 with percentage 0 give a shift of -9, moving the glyph up 9px.
      int shift = (int) (tp.baselineShift + ((previousAscent - (previousAscent * shiftPercentage)) - (currentAscent - (shiftPercentage * currentAscent))));
      tp.baselineShift = shift;
   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      // Measuring with the same size and shift keeps line height and layout in step with what is
      // drawn.
      updateDrawState(paint);
   }
}
