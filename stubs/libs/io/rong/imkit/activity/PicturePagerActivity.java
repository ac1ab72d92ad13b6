/*
 * Stand-in for RongCloud's IMKit (not served; see README): shows the image of the "message" extra
 * full screen.
 */
package io.rong.imkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import io.rong.imlib.model.Message;
import io.rong.message.MediaMessageContent;

public class PicturePagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        Message message = getIntent().getParcelableExtra("message");
        if (message != null && message.getContent() instanceof MediaMessageContent) {
            // Only the local file is shown, as one still image; IMKit's activity pages through the
            // conversation's pictures.
            image.setImageURI(((MediaMessageContent) message.getContent()).getLocalPath());
        }
        image.setOnClickListener(v -> finish());
        setContentView(image);
    }
}
