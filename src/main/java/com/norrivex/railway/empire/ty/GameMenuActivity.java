/*
 * Shows the main menu: four buttons btn_0 to btn_3 each get a MenuClickListener carrying their
 * slot number, the whole button array and this activity, and a text view shows the static points
 * total. Because points is static, every screen in the process shares it; StartPlayActivity reads
 * it as well. onRestart writes the label again, so a score changed while another screen was in
 * front is shown when the user comes back.
 */
package com.norrivex.railway.empire.ty;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.launch.MenuClickListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GameMenuActivity extends AppCompatActivity {
   /**
    * One score shared by the whole process; it starts at 0 and is read by this screen and
    * StartPlayActivity.
    */
   public static int points;
   public TextView pointsView;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_game_menu);
      final Button firstButton = (Button)this.findViewById(R.id.btn_0);
      Intrinsics.checkNotNullExpressionValue(firstButton, "findViewById(...)");
      View secondView = this.findViewById(R.id.btn_1);
      Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
      View thirdView = this.findViewById(R.id.btn_2);
      Intrinsics.checkNotNullExpressionValue(thirdView, "findViewById(...)");
      View fourthView = this.findViewById(R.id.btn_3);
      Intrinsics.checkNotNullExpressionValue(fourthView, "findViewById(...)");
      // Array order fixes each button's number: btn_0 is 0 and btn_3 is 3.
      Button[] buttons = new Button[]{firstButton, (Button)secondView, (Button)thirdView, (Button)fourthView};
      int index = 0;
      int position = 0;

      for(int count = buttons.length; index < count; ++index) {
         // position moves in step with index, so finalI is the button's own array slot, e.g. the
         // third button gets 2.
         final int finalI = position++;
         Button button = buttons[index];
         button.setOnClickListener(new MenuClickListener(finalI, buttons, this));
      }

      View pointsText = this.findViewById(R.id.tv_points);
      Intrinsics.checkNotNullExpressionValue(pointsText, "findViewById(...)");
      // Kept in a field so onRestart can update the same view without looking it up again.
      this.pointsView = (TextView)pointsText;
      StringBuilder text = new StringBuilder();
      this.pointsView.setText(text.append("Points: ").append(points).toString());
   }

   @Override
   public final void onRestart() {
      super.onRestart();
      StringBuilder text = new StringBuilder();
      TextView tvPoints = this.pointsView;
      // pointsView is assigned at the end of onCreate, so this throw only happens if onCreate
      // stopped before reaching that point.
      if (tvPoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tvPoints");
         throw null;
      } else {
         tvPoints.setText(text.append("Points: ").append(points).toString());
      }
   }
}
