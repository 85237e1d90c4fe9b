/*
 * Builds the temperature status shown by the view as three strings: the value as text, a "high" or
 * "normal" label, and the colour name "RED" or "BLUE". AnalyticsConfig's last cooling time picks
 * the branch. With no cooling recorded, or one more than 20 minutes old, the value comes from
 * TemperatureUtils. After a more recent cooling, it is derived from the previously stored value.
 * Every result is stored back as the next previous value.
 */
package android.support.v7.app.ActionBarActivity.x4;

import android.content.Context;
import android.support.v7.app.ActionBarActivity.e5.TemperatureUtils;
import android.support.v7.app.ActionBarActivity.m4.BasePresenter;
import android.support.v7.app.ActionBarActivity.fragments.AnalyticsConfig;
import android.support.v7.app.ActionBarActivity.v4.EventListener;
import android.support.v7.app.ActionBarActivity.v4.TaskListener;
import android.support.v7.app.ActionBarActivity.w4.TemperatureManager;

import java.util.Random;

public class TemperaturePresenter extends BasePresenter<EventListener> implements TaskListener {
   public TemperaturePresenter(Context context) {
      super(context);
      TemperatureManager.init(context.getApplicationContext());
   }

   public static String randomInRange(int min, int max) {
      // nextInt(max) gives 0 to max-1, which is reduced modulo the range size and shifted by min.
      // For (35, 40) the size is 6, so 0–39 becomes 0–5 and the result lies in 35–40; for (30, 34)
      // it lies in 30–34.
      return String.valueOf(new Random().nextInt(max) % (max - min + 1) + min);
   }

   public String[] getTemperatureStatus() {
      String[] status = new String[3];
      long lastCoolDown = AnalyticsConfig.getPhoneCoolingTime();
      if(lastCoolDown == 0L) {
         int temperature = TemperatureUtils.getTemperature();
         // When the parameterless reader returns -9999, the context-based reader is tried next.
         if(temperature == -9999) {
            temperature = TemperatureUtils.getTemperature(this.getContext());
         }

         if(temperature != -9999) {
            status[0] = String.valueOf(temperature);
            // Here 35 counts as high; in the branch for a cooling older than 20 minutes the test
            // is > 35, so 35 shows as normal there.
            if(temperature >= 35) {
               status[1] = "手机温度偏高";
               status[2] = "RED";
            } else {
               status[1] = "手机温度正常";
               status[2] = "BLUE";
            }
         } else {
            // When both readers return -9999, a random 35–40 is shown with the high label and RED.
            status[0] = randomInRange(35, 40);
            status[1] = "手机温度偏高";
            status[2] = "RED";
         }
      } else if(System.currentTimeMillis() - lastCoolDown > 1200000L) {
         int temperature = TemperatureUtils.getTemperature();
         if(temperature == -9999) {
            temperature = TemperatureUtils.getTemperature(this.getContext());
         }

         if(temperature != -9999) {
            status[0] = String.valueOf(temperature);
            if(temperature > 35) {
               status[1] = "手机温度偏高";
               status[2] = "RED";
            } else {
               status[1] = "手机温度正常";
               status[2] = "BLUE";
            }
         } else {
            status[0] = randomInRange(35, 40);
            status[1] = "手机温度偏高";
            status[2] = "RED";
         }
      } else {
         // After a recent cooling, a stored value below 35 drops by 5 with a floor of 28: 34 gives
         // 29 and 31 gives 28. A stored value of 35 or more gives a random 30–34. This branch
         // always reports normal and BLUE.
         if(AnalyticsConfig.getPreTemperation() < 35) {
            if(AnalyticsConfig.getPreTemperation() - 5 <= 28) {
               status[0] = String.valueOf(28);
            } else {
               status[0] = String.valueOf(AnalyticsConfig.getPreTemperation() - 5);
            }
         } else {
            status[0] = randomInRange(30, 34);
         }

         status[1] = "手机温度正常";
         status[2] = "BLUE";
      }

      // status[0] always holds an integer's text, so parseInt succeeds. Storing it means repeated
      // calls within 20 minutes keep dropping: 34, then 29, then 28, and then 28 again.
      AnalyticsConfig.setPreTemperation(Integer.parseInt(status[0]));
      return status;
   }
}
