// Stand-in for uCrop (not served here): UCropActivity, which (without a cropping screen) cuts the centre of the input picture
// to the asked aspect ratio, scales it to the maximum size, writes it as JPEG to the output uri and returns that uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) throw new IllegalArgumentException("cannot decode " + input);
            float ax = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float ay = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            Bitmap cropped = source;
            // Takes the largest centred region of the asked ratio with no user input, while uCrop
            // lets the user place the frame; e.g. 4000×3000 at 1:1 gives cw = ch = 3000, cut from
            // x 500, y 0.
            if (ax > 0 && ay > 0) {
                int w = source.getWidth();
                int h = source.getHeight();
                int cw = Math.min(w, (int) (h * ax / ay));
                int ch = Math.min(h, (int) (cw * ay / ax));
                cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
            }
            int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0 && (cropped.getWidth() > maxX || cropped.getHeight() > maxY)) {
                float scale = Math.min(maxX / (float) cropped.getWidth(), maxY / (float) cropped.getHeight());
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (cropped.getWidth() * scale)),
                        Math.max(1, (int) (cropped.getHeight() * scale)), true);
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
