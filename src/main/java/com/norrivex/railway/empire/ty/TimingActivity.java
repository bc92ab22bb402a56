/*
 * Builds a screen of two button groups: btn_1_sec to btn_3_sec, and btn_10_sec, btn_20_sec and
 * btn_30_sec. Each button gets a TimingClickListener holding the button, this activity and 0 for
 * the first group or 1 for the second. The static timeLimitSeconds, 20 by default, is what
 * StartPlayActivity multiplies by 1000 for its round timer; levelCount starts at 2. shrinkView
 * disables a view and scales it to 70% on both axes over 350 ms, with AnimationEndHandler attached
 * to the end of the vertical scale.
 */
package com.norrivex.railway.empire.ty;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import app.launch.AnimationEndHandler;
import app.launch.TimingClickListener;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TimingActivity extends AppCompatActivity {
   /**
    * Static, so a value set here holds for later screens in the same process.
    */
   public static int timeLimitSeconds = 20;
   public static int levelCount = 2;
   public final ArrayList firstButtons = new ArrayList();
   public final ArrayList multipleButtons = new ArrayList();

   /**
    * Disables the view and shrinks it to 0.7 of its current scale on both axes over 350 ms, with
    * AnimationEndHandler told when the vertical scale ends.
    */
   public static void shrinkView(View view) {
      // Made unclickable first so taps during the shrink do nothing.
      view.setClickable(false);
      // One target value means the animation runs from the current scale, so a view at 1.0 ends at
      // 0.7.
      ObjectAnimator animator = ObjectAnimator.ofFloat((Object)view, "scaleX", new float[]{0.7F});
      animator.setDuration(350L);
      animator.start();
      animator = ObjectAnimator.ofFloat((Object)view, "scaleY", new float[]{0.7F});
      animator.setDuration(350L);
      // Only the scaleY animator gets the end listener; both animators last 350 ms and start
      // together, so its end marks the end of the whole shrink.
      animator.addListener(new AnimationEndHandler(view, 0));
      animator.start();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_timing);

      int index;
      int viewId;
      String idName;
      for(index = 1; index < 4; ++index) {
         // Ids are found by name, giving btn_1_sec, btn_2_sec and btn_3_sec in that order.
         viewId = this.getResources().getIdentifier("btn_" + index + "_sec", "id", this.getPackageName());
         ArrayList buttons = this.firstButtons;
         View view = this.findViewById(viewId);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         buttons.add(view);
      }

      for(index = 10; index < 31; ++index) {
         // The loop runs from 10 to 30 but only 10, 20 and 30 pass, so exactly three buttons are
         // looked up.
         if (index == 10 || index == 20 || index == 30) {
            viewId = index;
            Log.d("I", String.valueOf(viewId));
            idName = "btn_" + index + "_sec";
            viewId = this.getResources().getIdentifier(idName, "id", this.getPackageName());
            ArrayList buttons = this.multipleButtons;
            View view = this.findViewById(viewId);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            buttons.add(view);
         }
      }

      index = 0;
      Iterable items = (Iterable)this.firstButtons;
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         // index only counts items; the overflow check would trip only after Integer.MAX_VALUE
         // items, and each list here holds three.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Button button = (Button)item;
         // 0 marks the first group, and the listener gets the button itself alongside this
         // activity.
         button.setOnClickListener(new TimingClickListener(button, this, 0));
         ++index;
      }

      index = 0;
      items = (Iterable)this.multipleButtons;
      iterator = items.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Button button = (Button)item;
         // 1 marks the second group, so one listener class serves both sets of buttons.
         button.setOnClickListener(new TimingClickListener(button, this, 1));
         ++index;
      }

   }
}
