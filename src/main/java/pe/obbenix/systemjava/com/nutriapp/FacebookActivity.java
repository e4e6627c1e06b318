/*
 * Decodes a bundled drawable, writes it as a PNG into the external cache, exposes it through a
 * FileProvider content URI and hands it to one fixed app with ACTION_SEND. The activity shows no
 * layout: all of its work runs inside onCreate, and it finishes whether the share started or
 * failed.
 */
package pe.obbenix.systemjava.com.nutriapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shares the image "captura" with #QuieroMasInformación through the Facebook app, as the Twitter
 * button of SliderTwoStnFragment does through Twitter, then finishes.
 */
public class FacebookActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.captura);
            // The same file name is written on every run, so a new share overwrites the previous
            // copy instead of adding files.
            File newFile = new File(getExternalCacheDir(), "captura.png");
            FileOutputStream fo = new FileOutputStream(newFile);
            try {
                icon.compress(Bitmap.CompressFormat.PNG, 100, fo);
            } finally {
                // Closing in finally releases the stream even when compress throws; the exception
                // still reaches the outer catch.
                fo.close();
            }
            // The authority must match the one declared for this app's FileProvider, or
            // getUriForFile throws and nothing is shared.
            Uri imageUri = FileProvider.getUriForFile(this,
                    "pe.obbenix.systemjava.com.nutriapp.provider",
                    newFile);

            Intent share = new Intent(Intent.ACTION_SEND);
            // With the package pinned, startActivity throws ActivityNotFoundException when that
            // app is missing; the catch below logs it.
            share.setPackage("com.facebook.katana");
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_TEXT, "#QuieroMasInformación");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Lets the receiving app read the content URI without any storage permission of its
            // own.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(share);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null" before logging.
            Log.e("ERROR", String.valueOf(e.getMessage()));
        }
        // Runs after both success and failure.
        finish();
    }

}
