/*
 * A Runnable that does ad work chosen by kind. Kind 0 clears the chapter screen's banner container
 * after a failure and tries AdMob or Facebook; the default kind does the same for the main screen.
 * Kind 1 builds a request with a new MainAdListener for the main activity, registers it in the
 * shared ListenerRegistry, and then queues a RequestTask on the ad manager's executor.
 */
package app.ads;

import android.view.View;

import checks.RequirementChecks;

import events.AdManager;
import events.AdRequest2;
import events.ListenerRegistry;

import keys.AdRequestKey;

import refs.ActivityRef;

import tasks.RequestTask;

import java.util.ArrayList;
import java.util.List;

import lanrilio.truyen.offline.tienhiep.trachthienky.ChapterActivity;
import lanrilio.truyen.offline.tienhiep.trachthienky.MainActivity;

public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                adflow.AdFlowHelper helper = (adflow.AdFlowHelper) target;
                ((ChapterActivity) helper.host).adContainer.removeAllViews();
                ((ChapterActivity) helper.host).adContainer.setVisibility(View.GONE);
                // A "2" would name IronSource again; it is not handled, so nothing reloads.
                switch (((ChapterActivity) helper.host).adMode.split("")[1]) {
                    case "1" -> ((ChapterActivity) helper.host).loadAdMobBanner();
                    case "3" -> ((ChapterActivity) helper.host).loadFacebookBanner();
                }
            }
            case 1 -> {
                MainActivity activity = (MainActivity) ((ActivityRef) target).activity;
                settings.AdConfig config = activity.adConfig;
                MainAdListener listener = new MainAdListener(activity);
                // The request's key pairs the config's key source with its key options.
                AdRequest2 request = new AdRequest2(config.manager, listener, new AdRequestKey(config.keySource, config.keyOptions));
                ListenerRegistry registry = ListenerRegistry.instance;
                // The map stays locked for the whole registration, so looking up a list, creating
                // it and adding to it happen as one step.
                synchronized (registry.entries) {
                    List registrations = (List) registry.entries.get(request);
                    if (registrations == null) {
                        registrations = new ArrayList<>();
                        registry.entries.put(request, registrations);
                    }
                    // The request is listed under its own key. A non-default key also lists it
                    // under the default key for the same source, so a lookup by either key finds
                    // it.
                    registrations.add(request);
                    if (!request.key.isDefault()) {
                        AdRequestKey k2 = AdRequestKey.defaultFor(request.key.source);
                        AdRequest2 temp = new AdRequest2(request.manager, request.listener, k2);
                        List l2 = (List) registry.entries.get(temp);
                        if (l2 == null) {
                            l2 = new ArrayList<>();
                            registry.entries.put(temp, l2);
                        }
                        l2.add(request);
                    }
                    request.active = true;
                    // The request must not be removed or already tied to a registry when this
                    // registry is attached.
                    RequirementChecks.check(!request.removed.get());
                    RequirementChecks.check(request.registry == null);
                    request.registry = registry;
                }
                AdManager manager = config.manager;
                RequestTask task = new RequestTask(config, 3, request);
                // The load task is queued only after registration is complete, so the listener is
                // in the registry before the task starts.
                manager.scheduler.loop.executor.execute(task);
            }
            default -> {
                MainAdListener listener = (MainAdListener) target;
                listener.activity.bannerContainer.removeAllViews();
                listener.activity.bannerContainer.setVisibility(View.GONE);
                // MainAdListener posts this after an IronSource banner failure. It uses the same
                // fallback as kind 0, read from bannerAdType.
                switch (listener.activity.bannerAdType.split("")[1]) {
                    case "1" -> listener.activity.loadAdMobBanner();
                    case "3" -> listener.activity.loadFacebookBanner();
                }
            }
        }
    }
}
