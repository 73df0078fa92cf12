/*
 * Shows an exit screen with a logo loaded through Glide and three image buttons whose actions come
 * from ExitButtonListener. onCreate copies four URLs from MainActivity static fields and builds a
 * request for the ic_privacy mipmap, signed with an app-version key and the night-mode bits. It
 * picks view options from the ImageView's scale type and a target from the request's transcode
 * class, then starts the load. The load must run on the main thread.
 */
package lanrilio.truyen.offline.tienhiep.trachthienky;

import P0.h_2;

import S1.C_2;

import Z0.f_2;
import Z0.g_2;
import Z0.k_2;
import Z0.l_2;
import Z0.t_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.ExitButtonListener;

import e.ActivityHost;

import f1.a_2;
import f1.c_2;

import i1.d_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Exit screen that loads the logo through Glide and wires its three buttons: exit, more apps and
 * rate.
 */
public class ExitActivity extends ActivityHost {

    public ImageView imageView;
    public ImageButton exitButton, moreAppsButton, rateButton;
    public FirebaseAnalytics analytics;
    /**
     * Filled from MainActivity static fields during onCreate, so each holds whatever its source
     * field held at that moment.
     */
    public String moreAppsUrl, moreAppsFallbackUrl, rateUrl, rateFallbackUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createActivity(savedInstanceState);
        setContentView(R.layout.exit_activity);

        analytics = FirebaseAnalytics.getInstance(this);

        moreAppsUrl = MainActivity.privacyPolicyUrl;
        moreAppsFallbackUrl = MainActivity.updateCaUrl;
        rateUrl = MainActivity.updateInstallUrl;
        rateFallbackUrl = MainActivity.updateUrl;

        moreAppsButton = findViewById(R.id.image_button_terms);
        rateButton = findViewById(R.id.image_button_share);
        exitButton = findViewById(R.id.image_button_privacy);
        imageView = findViewById(R.id.image_logo);
        a_2 glideOptions = new c_2();
        j_2 requestManager = b_2.b(this).h.c(this);

        i_2 loadBuilder = new i_2(requestManager.c, requestManager, Drawable.class, requestManager.d);
        loadBuilder.H = R.mipmap.ic_privacy;
        loadBuilder.I = true;

        // Signature for the resource load: app version key plus night mode bits
        Context context = loadBuilder.C;
        String packageName = context.getPackageName();
        // A map from package name to version key, read from i1.b_2.a, so later lookups for the
        // same package reuse the stored key.
        ConcurrentHashMap versionKeys = i1.b_2.a;
        h_2 versionKey = (h_2) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ex) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), ex);
                packageInfo = null;
            }
            // The versionCode, as a string, serves as the version. If the package lookup fails, a
            // random UUID string is used, and once cached it is kept for later lookups.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 newKey = new d_2(version);
            // putIfAbsent keeps the first key stored: if another thread stored one first, that key
            // is returned and used; otherwise null comes back and newKey is used.
            versionKey = (h_2) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        i1.a_2 resourceSignature = new i1.a_2(nightMode, versionKey);
        i_2 signedBuilder = loadBuilder.a(new c_2().k(resourceSignature));
        k_2 centerOutside = l_2.c;
        i_2 request = signedBuilder.a(glideOptions.n(new f_2()));

        // Checked before the view is touched; off the main thread this throws
        // IllegalArgumentException.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        C_2.f(imageView);

        // Picks a transformation matching the view's scale type unless one was set explicitly
        a_2 viewOptions = request;
        // Runs only when bit 2048 of request.c is clear, request.p is set and the view has a scale
        // type. CENTER, MATRIX and any other unlisted type keep request as viewOptions.
        if (!a_2.e(request.c, 2048) && request.p && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    viewOptions = request.clone().f(centerOutside, new f_2());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    viewOptions = request.clone().f(l_2.b, new g_2());
                    viewOptions.A = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    viewOptions = request.clone().f(l_2.a, new t_2());
                    viewOptions.A = true;
                    break;
                default:
                    break;
            }
        }

        Class transcodeClass = request.E;
        g1.b_2 target;
        // A Bitmap transcode class gets target mode 0 and any Drawable subtype gets mode 1; any
        // other class throws.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new g1.b_2(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new g1.b_2(imageView, 1);
        }
        request.s(target, viewOptions, j1.h_2.a);

        // Indices 0, 1 and 2 pick the listener action and must match exit, more apps and rate in
        // that order.
        exitButton.setOnClickListener(new ExitButtonListener(this, 0));
        moreAppsButton.setOnClickListener(new ExitButtonListener(this, 1));
        rateButton.setOnClickListener(new ExitButtonListener(this, 2));
    }
}
