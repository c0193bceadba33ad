/*
 * Opens the device's image capture app when one is installed, and finishes at once, so this
 * activity does not stay on the back stack.
 */
package com.valdano.pga.rydercup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

/**
 * Course cam: hands over to the device camera and closes.
 */
public class CourseCamActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without this check, startActivity would throw when no app handles the capture intent.
        if (capture.resolveActivity(getPackageManager()) != null) {
            startActivity(capture);
        }
        finish();
    }
}
