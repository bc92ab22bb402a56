/*
 * Shows the game's help screen: it fills a text view with fixed instructions about the compass and
 * the top-left element, and gives a floating button a ClickDispatcher built from 6 and this
 * activity.
 */
package com.norrivex.railway.empire.ty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import web.dialog.ClickDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutGameActivity extends AppCompatActivity {
   public static final int zeroValue = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_about_game);
      View view = this.findViewById(R.id.tv_about);
      // The check throws at once if the layout has no tv_about, so a missing view fails here
      // instead of at the cast below.
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((TextView)view).setText("When you start the game, pay attention to the element on the top left. It plays a key role in your victory, the longer you hold the compass, the more it will spin. Depending on which way the \"W\" side of the compass points, that element will be yours. We wish you success!");
      FloatingActionButton fab = (FloatingActionButton)this.findViewById(R.id.floatingActionButton);
      // The listener receives the activity itself; the 6 is passed through as is, and its meaning
      // lives inside ClickDispatcher.
      fab.setOnClickListener(new ClickDispatcher(6, this));
   }

}
