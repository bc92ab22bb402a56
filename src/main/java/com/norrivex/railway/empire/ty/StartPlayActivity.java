/*
 * Runs one round of play: four item views iv_x_0 to iv_x_3 each get a random picture from five
 * drawables, and one of those four picks, chosen at random, is shown top-left as the target. It
 * also shows the shared points, starts a RoundTimer lasting TimingActivity.timeLimitSeconds
 * seconds, adds a BackPressCallback to the back dispatcher and gives the compass a
 * MultiModeTouchListener built from 2 and this activity. itemViews and itemResIds are filled in
 * step, so entry i of one belongs to entry i of the other.
 */
package com.norrivex.railway.empire.ty;


import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.launch.BackPressCallback;
import app.launch.RoundTimer;

import app.textinput.endicon.MultiModeTouchListener;

import kotlin.collections.CollectionsKt;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

public final class StartPlayActivity extends AppCompatActivity {
   public static final int defaultValue = 0;
   /**
    * Filled in onCreate in slot order; itemResIds holds the matching drawable id at the same
    * index.
    */
   public final ArrayList itemViews;
   public final ArrayList itemResIds;
   /**
    * The target drawable; it is always taken from itemResIds, so at least one item view on the
    * board shows it.
    */
   public int topLeftResId;
   public int tickCount;
   public int spinCount;
   public TextView pointsView;
   public TextView timerView;
   public ImageView topLeftItem;
   public ImageView finderView;
   public ImageView compassView;
   public RoundTimer roundTimer;
   /**
    * Bound to the main looper, so any work posted to it runs on the UI thread.
    */
   public final Handler handler;



   public StartPlayActivity() {
      this.itemViews = new ArrayList();
      this.itemResIds = new ArrayList();
      this.handler = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_start_play);
      View view = this.findViewById(R.id.imageView6);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.topLeftItem = (ImageView)view;
      // Five candidate drawables; each slot draws on its own, so two or more slots may show the
      // same one.
      List resIds = ArraysKt.asList(new Integer[]{R.drawable.x120, R.drawable.x220, R.drawable.x30_1, R.drawable.x341, R.drawable.x80});
      int index = 0;

      while (index < 4) {
         // Ids are looked up by name, so the layout must define iv_x_0 to iv_x_3; getIdentifier
         // returns 0 for a name it cannot find.
         int viewId = this.getResources().getIdentifier("iv_x_" + index, "id", this.getPackageName());
         ArrayList views = this.itemViews;
         View itemView = this.findViewById(viewId);
         Intrinsics.checkNotNullExpressionValue(itemView, "findViewById(...)");
         views.add(itemView);
         // nextInt(5) gives 0 to 4, so each of the five drawables is equally likely for every
         // slot.
         this.itemResIds.add(resIds.get((new Random()).nextInt(resIds.size())));
         ((ImageView)CollectionsKt.last(this.itemViews)).setBackgroundResource(((Number)CollectionsKt.last(this.itemResIds)).intValue());
         int resId = ((Number)CollectionsKt.last(this.itemResIds)).intValue();
         String name;
         // This chain only logs the picked drawable's name under the tag "item" and has no effect
         // on play.
         if (resId == R.drawable.x120) {
            name = "x120";
            Log.d("item", name);
         } else if (resId == R.drawable.x80) {
            name = "x80";
            Log.d("item", name);
         } else if (resId == R.drawable.x220) {
            name = "x220";
            Log.d("item", name);
         } else if (resId == R.drawable.x30_1) {
            name = "x30_1";
            Log.d("item", name);
         } else if (resId == R.drawable.x341) {
            name = "x341";
            Log.d("item", name);
         } else if (resId == R.drawable.x40) {
            name = "x40";
            Log.d("item", name);
         }

         index++;
      }

      // Picks one of the four slots, e.g. nextInt(4) = 2 takes slot 2's drawable, so the target
      // always matches a shown item.
      this.topLeftResId = ((Number)this.itemResIds.get((new Random()).nextInt(this.itemResIds.size()))).intValue();
      view = this.findViewById(R.id.iv_finder);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      this.finderView = (ImageView)view;
      ImageView imageView = this.topLeftItem;
      if (imageView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("topLeftItem");
         throw null;
      } else {
         imageView.setBackgroundResource(this.topLeftResId);
         view = this.findViewById(R.id.tv_points);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.pointsView = (TextView)view;
         StringBuilder text = new StringBuilder();
         this.pointsView.setText((CharSequence)text.append("Points: ").append(GameMenuActivity.points).toString());
         view = this.findViewById(R.id.tv_timer);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.timerView = (TextView)view;
         // Seconds to milliseconds: the default 20 gives 20000 ms for the timer.
         int millis = TimingActivity.timeLimitSeconds * 1000;
         (this.roundTimer = new RoundTimer(this, (long)millis)).start();
         BackPressCallback backCallback = new BackPressCallback(true);
         this.getOnBackPressedDispatcher().addCallback(backCallback);
         view = this.findViewById(R.id.compass);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.compassView = (ImageView)view;
         // The compass listener receives this activity, so it can reach the views and counters
         // held in these fields.
         this.compassView.setOnTouchListener(new MultiModeTouchListener(2, this));
      }
   }

   // The round ends with the screen, so a left or rotated screen is never finished later.
   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.roundTimer.cancel();
   }
}
