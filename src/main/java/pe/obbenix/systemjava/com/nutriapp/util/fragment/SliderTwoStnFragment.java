/*
 * Slider page fragment showing a partly green message and two share buttons whose clicks go
 * through onClick. Facebook opens FacebookActivity. Twitter writes the bundled captura drawable as
 * a PNG to the external cache directory, exposes it through a FileProvider content URI and opens a
 * TweetComposer prefilled with a hashtag and that image. Twitter.initialize runs in onCreateView
 * before the listeners are set, so the SDK is initialized before any click reaches the composer.
 */
package pe.obbenix.systemjava.com.nutriapp.util.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import pe.obbenix.systemjava.com.nutriapp.FacebookActivity;
import pe.obbenix.systemjava.com.nutriapp.R;
import pe.obbenix.systemjava.com.nutriapp.util.CustomTextView;

public class SliderTwoStnFragment extends Fragment implements View.OnClickListener {

    public static SliderTwoStnFragment newInstance() {
        SliderTwoStnFragment fragment = new SliderTwoStnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SliderTwoStnFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_slider_two_stn, container, false);

        CustomTextView primeraLinea = (CustomTextView)v.findViewById(R.id.exigeDerecho);
        SpannableString text = new SpannableString(getString(R.string.texto_desacuerdo));
        // Colours the last 16 characters, measured by the length of the text the view holds from
        // the layout, not of texto_desacuerdo. For example, a 50-character layout text colours 34
        // to 49 of the new string.
        text.setSpan(new ForegroundColorSpan( ContextCompat.getColor(getContext(), R.color.colorVerdeText)),  primeraLinea.getText().length() - 16, primeraLinea.getText().length(), 0 );
        primeraLinea.setText(text, TextView.BufferType.SPANNABLE);

        Twitter.initialize(getContext());

        v.findViewById(R.id.facebook).setOnClickListener(this);
        v.findViewById(R.id.twitter).setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, since both buttons share this listener.
        int id = v.getId();
        if( id == R.id.facebook){
            startActivity(new Intent(getContext(), FacebookActivity.class));
        }else if(id == R.id.twitter){
            try {
                Bitmap icon = BitmapFactory.decodeResource(getResources(),R.drawable.captura);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 is ignored.
                icon.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                // The fixed file name means each click overwrites the same file.
                File newFile = new File(getActivity().getExternalCacheDir(), "captura.png");

                // Returns false if the file already exists, and the result is ignored. The
                // FileOutputStream below truncates it anyway.
                newFile.createNewFile();
                FileOutputStream fo = new FileOutputStream(newFile);
                try {
                    fo.write(bytes.toByteArray());
                } finally {
                    fo.close();
                }
                // The authority must match a FileProvider declared in the manifest whose paths
                // cover the external cache directory. Otherwise getUriForFile throws
                // IllegalArgumentException, which the catch below handles.
                Uri  imageUri = FileProvider.getUriForFile(getContext(),
                        "pe.obbenix.systemjava.com.nutriapp.provider",
                        newFile);
                // Deletion is deferred to JVM exit, so the composer can still read the file while
                // the app runs.
                newFile.deleteOnExit();
                TweetComposer.Builder builder = new TweetComposer.Builder(getContext())
                        .text("#QuieroMasInformación")
                        .image(imageUri);
                builder.show();
            }catch (Exception e){
                Log.e("ERROR",e.getMessage());
            }

        }
    }



}
