/*
 * Acts as the entry screen: it reads the "diod" preference and, unless it holds "menu", opens
 * GameMenuActivity at once and closes. Otherwise it shows a fixed agreement text with accept and
 * reject buttons, each given a PolicyClickListener holding this activity and 1 or 0.
 * animateAwayAndRequest slides a button up, disables both buttons and leaves the rest to
 * PolicyAnimationListener along with a notification permission array. The multi-permission
 * launcher built in the constructor sends its results to a ResultCallback made from 18 and this
 * activity.
 */
package com.norrivex.railway.empire.ty;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import callback.ResultCallback;

import app.launch.PolicyAnimationListener;
import app.launch.PolicyClickListener;

import kotlin.collections.ArraysKt;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PrefsHelper;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GamePolicyActivity extends AppCompatActivity {
   public static final int defaultValue = 0;
   /**
    * Created in onCreate before any read; it supplies the stored mode under the key "diod".
    */
   public PrefsHelper prefs;
   public int count;
   public Button buttonDeny;
   public Button btnAccept;
   /**
    * Launcher for a multi-permission request; the result arrives at the callback as a map from
    * permission name to a granted flag.
    */
   public final ActivityResultLauncher permissionLauncher;

   public GamePolicyActivity() {
      androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions contract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
      // Registration has to happen while the activity is being constructed, because
      // registerForActivityResult throws once the activity has reached the started state.
      ActivityResultLauncher launcher = this.registerForActivityResult(contract, new ResultCallback(18, this));
      this.permissionLauncher = launcher;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_game_policy);
      this.prefs = new PrefsHelper(this);
      // With nothing stored the default "menu" applies and the agreement is shown; any other
      // stored value skips it.
      String mode = this.prefs.getString("diod", "menu");
      if (!Intrinsics.areEqual(mode, "menu")) {
         this.startActivity(new Intent(this, GameMenuActivity.class));
         // finish removes this screen from the back stack, so pressing Back in the menu does not
         // return to the agreement.
         this.finish();
         return;
      } else {
         Button view = (Button)this.findViewById(R.id.policy_ok);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         // btnAccept comes from policy_ok and buttonDeny from policy_reject; both must be set
         // before the click listeners below are attached.
         this.btnAccept = view;
         view = (Button)this.findViewById(R.id.policy_reject);
         Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
         this.buttonDeny = view;
         TextView message = (TextView)this.findViewById(R.id.tv_message);
         Intrinsics.checkNotNullExpressionValue(message, "findViewById(...)");
         // The agreement is one fixed string placed straight into tv_message rather than loaded
         // from a resource.
         String policyText = "Hasty Fly - Soar Swiftly into the Digital Skies!\n\nGreetings, Velocity Voyager!\n\nGet ready to take flight into the world of Hasty Fly, where every ascent is a dance with swiftness, and your journey transforms into a rapid digital escapade. This isn't just a User Agreement it's your ticket to the fast-paced realm of Hasty Fly. Buckle up for the exhilarating allure of the Hasty Fly!\n\nVelocity Data Expedition\n\nEmbark on a velocity data expedition with us:\n\nDevice Swiftness: Allow us to synchronize with the speed of your device - model, operating system, screen agility - and witness Hasty Fly adapting to the rapid essence of your digital voyage.\nLocation Acceleration: Unleash the speed of your location data, letting Hasty Fly traverse the digital landscapes based on the rapid coordinates of your journey.\nSwift User Movements: Every tap, swipe, and swift interaction matters! Become the conductor of your digital flight as Hasty Fly learns from your app interactions.\nFor an extra touch of speed, we might infuse a burst of algorithmic dynamism, turning your digital experience into a spectacle personalized to your hasty spirit.\n\nDynamic Data Symphony\n\nIgnite the dynamism of your data in rapid ways:\n\nTailored Soars: Hasty Fly crafts personalized soars - sending you prompt push notifications and showcasing ads as swift as your in-app adventures.\nDigital Agility Evolution: Embark on a relentless quest for digital agility. Your data propels Hasty Fly's features into a rapid tapestry, adapting to your unique digital flight and swiftly addressing any challenges you may encounter.\nVelocity Marketing Displays: Immerse yourself in a world of dynamic promotions, where every ad is a chapter in the Hasty Fly chronicles, perfectly synchronized with your individual hasty preferences.\nYour Rapid Odyssey, Your Rules\n\nNavigate the digital skies with these agile features:\n\nSwiftness Harmony: Shape your rapid destiny by managing push notification preferences within Hasty Fly's settings.\nAcceleration Coordinates: Take control of your location data odyssey by adjusting settings on your device, letting Hasty Fly be your guide through the digital flight.\nData Momentum Refresh: Embark on a new epoch by refreshing your data momentum - a ritual only the most adventurous fliers undertake.\nUnleash Your Inner Aviator\n\nBy entering the world of Hasty Fly, you're not just agreeing; you're unleashing your inner aviator, becoming a maestro in the digital skies. Updates and dynamic surprises will be communicated promptly. If any part doesn't align with your hasty spirit, feel free to embark on your own swift journey elsewhere. Your Hasty Fly saga awaits \u2013 let the rapid odyssey commence! \ud83d\ude80\u2708\ufe0f";
         message.setText((CharSequence)policyText);
         Button button = this.buttonDeny;
         // Both fields were just assigned, so these checks pass here; they only matter if a field
         // is read before onCreate has set it.
         if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonDeny");
            throw null;
         } else {
            // The reject button gets 0 and the accept button 1, so PolicyClickListener can tell
            // the two apart while sharing this activity.
            button.setOnClickListener(new PolicyClickListener(this, 0));
            button = this.btnAccept;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("btnAccept");
               throw null;
            } else {
               button.setOnClickListener(new PolicyClickListener(this, 1));
            }
         }
      }
   }

   /**
    * Slides the given button to y = -500 px over 300 ms after making both policy buttons
    * unclickable, then hands the permission array, a number list and a name-to-number map to
    * PolicyAnimationListener, which reacts to the animation's events. Both buttons must already be
    * set by onCreate; on the path that skipped the agreement they are not, and the uninitialized
    * check throws.
    */
   public final void animateAwayAndRequest(Button button) {
      // Held in an array because the multi-permission contract behind permissionLauncher takes a
      // String array.
      String[] perm = new String[]{"android.permission.POST_NOTIFICATIONS"};
      List numbers = ArraysKt.asList(new Integer[]{3, 1, 4, 1, 5});
      Map values = MapsKt.mapOf(new Pair[]{new Pair("first", 10), new Pair("second", 20), new Pair("third", 30)});
      // With one target value the animation starts from the current y, so a button at y = 800
      // moves 1300 px upward in the 300 ms.
      ObjectAnimator animator = ObjectAnimator.ofFloat((Object)button, "y", new float[]{-500.0F});
      animator.setDuration(300L);
      Button target = this.buttonDeny;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("buttonDeny");
         throw null;
      } else {
         // Both buttons are disabled before the animation starts, so taps during the 300 ms cannot
         // start a second animation or a second request.
         target.setClickable(false);
         target = this.btnAccept;
         if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAccept");
            throw null;
         } else {
            target.setClickable(false);
            // The listener is attached before start so it also receives the animation's start
            // event.
            animator.addListener(new PolicyAnimationListener(numbers, this, values, perm));
            animator.start();
         }
      }
   }
}
