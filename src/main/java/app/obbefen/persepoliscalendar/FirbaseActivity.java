/*
 * Shows a message screen whose title, body, image address and link come from the launching
 * intent's extras. The text goes into two text views, Glide loads the image, the confirm button's
 * listener holds the link, and the cancel button gets its own dispatcher.
 */
package app.obbefen.persepoliscalendar;

import kotlin.jvm.internal.Intrinsics;

import actions.ActionClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.tasks2.ClickDispatcher;

import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

public final class FirbaseActivity extends AppCompatActivity {
   public static final int $stable = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558439);
      ImageView imageView = (ImageView)this.findViewById(2131362394);
      TextView textTitle = (TextView)this.findViewById(2131362593);
      TextView textbody = (TextView)this.findViewById(2131362029);
      View btnok = (TextView)this.findViewById(2131361954);
      View btncancel = (TextView)this.findViewById(2131361937);
      // Each extra is null when the intent lacks it; no default is substituted.
      String eventTitle = this.getIntent().getStringExtra("messageTitle");
      String message = this.getIntent().getStringExtra("messageBody");
      String imageUrl = this.getIntent().getStringExtra("messageimageUrl");
      final String link = this.getIntent().getStringExtra("messageLink");
      textTitle.setText((CharSequence)eventTitle);
      textbody.setText((CharSequence)message);

      try {
         // The catch only sees errors thrown while the request is started; Glide reports failed
         // loads later, not here.
         Glide.with(this).load(imageUrl).into(imageView);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Throws if the layout has no such view, before any listener is attached.
      Intrinsics.checkNotNull(btnok);
      btnok.setOnClickListener(new ActionClickListener(this, 24, link));
      Intrinsics.checkNotNull(btncancel);
      btncancel.setOnClickListener(new ClickDispatcher(22, this));
   }
}
